/*
 * Handles the response to a refresh in AvatarFragment: it parses the page into the fragment's
 * shared listmap, installs a fresh AvatarOneAdapter on rv, and opens AvatarTwoActivity for a
 * clicked row. It writes straight into the fragment's package-visible fields, so the fragment's
 * load-more appends to the same list this callback filled.
 */
package com.taltedex.toolbox.fragment;

import android.content.Intent;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.config.DialogUtils;
import app.listener.AvatarClickListener;
import app.strings.TextTransformer;

import callback.HttpCallback;

import call.HttpCall;

public class AvatarLoadCallback extends HttpCallback {
    private final AvatarFragment fragment;
    private final FragmentAvatarBinding binding;

    public AvatarLoadCallback(AvatarFragment fragment, FragmentAvatarBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onResponse(Object obj, int i) {
        showAvatars((String) obj);
    }

    @Override
    public void onError(HttpCall call, Exception exc, int i) {
        // On failure only the refresh indicator stops; the current list and adapter stay as they
        // were.
        binding.srl.finishRefresh(false);
    }

    public void showAvatars(String response) {
        // The indicator is marked successful before parsing, so a body that fails to parse still
        // ends the refresh animation.
        binding.srl.finishRefresh(true);
        try {
            fragment.map.clear();
            fragment.list.clear();
            // A refresh replaces the whole list; the fragment has already reset its page counter
            // to 1 before this request.
            fragment.listmap.clear();
            fragment.list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(response, TextTransformer.decode(""), TextTransformer.decode("")).split(TextTransformer.decode(""))));

            for (int i = 0; i < fragment.list.size(); i++) {
                // Each row needs its own map because every one is added to listmap; reusing a
                // single map would make all rows the same entry.
                fragment.map = new HashMap<>();
                fragment.map.put(TextTransformer.decode(""), TextTransformer.decode("").concat(DialogUtils.substringBetween(fragment.list.get(i), TextTransformer.decode(""), TextTransformer.decode(""))));
                fragment.map.put(TextTransformer.decode(""), DialogUtils.substringBetween(fragment.list.get(i), TextTransformer.decode(""), TextTransformer.decode("")));
                fragment.map.put(TextTransformer.decode(""), TextTransformer.decode("").concat(DialogUtils.substringBetween(fragment.list.get(i), TextTransformer.decode(""), TextTransformer.decode(""))));
                fragment.listmap.add(fragment.map);
            }


            // A new adapter is built on every refresh, over the same listmap that load-more later
            // appends to.
            AvatarOneAdapter avatarOneAdapter = new AvatarOneAdapter(fragment.requireContext(), fragment.listmap);
            avatarOneAdapter.setmOnItemClickListener(new AvatarClickListener(this));
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.rv.setAdapter(avatarOneAdapter);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Takes the callback explicitly, so a listener holding it can forward a tapped position to
     * openDetail.
     */
    public static void onItemClick(AvatarLoadCallback callback, View view, int pos) {
        callback.openDetail(pos);
    }

    /**
     * i indexes listmap and must be within the current rows; the three values of that row go to
     * AvatarTwoActivity as string extras.
     */
    private void openDetail(int i) {
        Intent intent = new Intent(fragment.requireContext(), AvatarTwoActivity.class);
        intent.putExtra(TextTransformer.decode(""), (String) fragment.listmap.get(i).get(TextTransformer.decode("")));
        intent.putExtra(TextTransformer.decode(""), (String) fragment.listmap.get(i).get(TextTransformer.decode("")));
        intent.putExtra(TextTransformer.decode(""), (String) fragment.listmap.get(i).get(TextTransformer.decode("")));
        fragment.startActivity(intent);
    }
}
