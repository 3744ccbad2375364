/*
 * Shows a paged list of avatar entries for the category held in str, with pull-to-refresh and
 * load-more on the srl layout. A refresh resets the page counter ye to 1 and hands the response to
 * AvatarLoadCallback, which rebuilds listmap and sets a new adapter on rv. Load-more increments
 * ye, parses the next page into listmapa and appends it to listmap. The package-visible fields
 * map, list and listmap are shared with AvatarLoadCallback, so load-more relies on a refresh
 * having installed the adapter first.
 */
package com.taltedex.toolbox.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.config.DialogUtils;
import app.strings.TextTransformer;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    /**
     * Scratch map for the row being built; AvatarLoadCallback reassigns it too, so it only ever
     * holds the last row parsed by either path.
     */
    HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows shown by the adapter that AvatarLoadCallback installs; a refresh clears and refills it,
     * and load-more appends to it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the latest loaded page only, used to size and place the inserted range after
     * appending.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

    /**
     * Raw per-item chunks split out of the last response, replaced on every parse.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Page counter: 1 after a refresh, raised before each load-more request and lowered again on
     * error so a retry asks for the same page.
     */
    private int ye = 0;

    private String str;

    /**
     * A public empty constructor lets the system recreate the fragment; the category then comes
     * only from the arguments bundle.
     */
    public AvatarFragment() {
    }

    /**
     * Also writes str into the arguments, because onInitView reads the category back from the
     * bundle, which survives recreation.
     */
    public AvatarFragment(String str) {
        this.str = str;
        Bundle arguments = new Bundle();
        arguments.putString("str", str);
        setArguments(arguments);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding binding, FragmentActivity instance) {
        // Read from the arguments rather than the field, which is still null after recreation
        // through the empty constructor.
        str = requireArguments().getString("str");
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // requireContext throws if the fragment is no longer attached, so no request starts
            // for a detached fragment.
            requireContext();
            if (!DialogUtils.isFastClick()) {
                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                ye = 1;
                HttpRequest request = HttpClientFactory.get();
                request.url(TextTransformer.decode("") + str + TextTransformer.decode(""));
                request.build().execute(new AvatarLoadCallback(this, binding));
            }
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            requireContext();
            if (!DialogUtils.isFastClick()) {
                // Example: after a refresh ye is 1, so the first load-more puts 2 into the URL
                // between str and the closing part.
                ye++;
                HttpRequest request = HttpClientFactory.get();
                request.url(TextTransformer.decode("") + str + TextTransformer.decode("") + ye + TextTransformer.decode(""));
                request.build().execute(new HttpCallback() {
                    @Override
                    public void onResponse(Object obj, int i) {
                        handleResponse((String) obj);
                    }

                    @Override
                    public void onError(HttpCall call, Exception exc, int i) {
                        binding.srl.finishLoadMore(false);
                        ye--;
                    }

                    public void handleResponse(String response) {
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new HashMap<>();
                            list.clear();
                            listmapa.clear();
                            // The response is cut to the section between two markers and split
                            // into one chunk per item; each chunk gives a map of three values
                            // taken from between further markers.
                            list = new ArrayList<>(Arrays.asList(DialogUtils.substringBetween(response, TextTransformer.decode(""), TextTransformer.decode("")).split(TextTransformer.decode(""))));
                            for (int i = 0; i < list.size(); i++) {
                                map = new HashMap<>();
                                map.put(TextTransformer.decode(""), TextTransformer.decode("").concat(DialogUtils.substringBetween(list.get(i), TextTransformer.decode(""), TextTransformer.decode(""))));
                                map.put(TextTransformer.decode(""), DialogUtils.substringBetween(list.get(i), TextTransformer.decode(""), TextTransformer.decode("")));
                                map.put(TextTransformer.decode(""), TextTransformer.decode("").concat(DialogUtils.substringBetween(list.get(i), TextTransformer.decode(""), TextTransformer.decode(""))));
                                listmapa.add(map);
                            }
                            // Example: with 20 rows shown and a page of 10, listmap grows to 30
                            // and the inserted range starts at 30 - 10 = 20 with count 10.
                            listmap.addAll(listmapa);
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The first visible load goes through autoRefresh, so it follows the same path as a
        // pull-to-refresh.
        binding.srl.autoRefresh();
    }
}
