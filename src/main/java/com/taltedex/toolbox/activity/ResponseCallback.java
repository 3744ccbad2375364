/*
 * Handles the reply to the lookup request. On success it dismisses the loading dialog, parses the
 * body as JSON and pulls out a string array. It turns each string into a one-entry map in the
 * activity's listmap and shows them in a two-column staggered grid. Tapping an item copies its
 * text to the clipboard and shows a toast. On error only the dialog is dismissed.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.adapter.AbbreviationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import app.strings.TextTransformer;

import app.config.DialogUtils;

import callback.HttpCallback;

import toast.ToastUtils;

import call.HttpCall;

public class ResponseCallback extends HttpCallback {
    private final AbbreviationActivity activity;
    
    public ResponseCallback(final AbbreviationActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onResponse(Object response, int id) {
      // The cast requires the response body to be a String and throws ClassCastException
      // otherwise.
      loadAbbreviations((String) response);
    }

    @Override
    public void onError(HttpCall call, Exception e, int id) {
      // Relies on DialogUtils.showLoading having been called before the request, as the activity
      // does.
      DialogUtils.loadingDialog.dismiss();
    }

    public void loadAbbreviations(final String jsonOutput) {
      DialogUtils.loadingDialog.dismiss();
      // Old results are cleared before parsing, so a parse failure leaves listmap empty rather
      // than stale.
      activity.map.clear();
      activity.listmap.clear();
      Gson json = new Gson();
      // drop the first and last characters wrapping the JSON object
      final String substring = jsonOutput.substring(1, jsonOutput.length() - 1);
      try {
        final HashMap<String, Object> data = json.fromJson(substring,
                new TypeToken<HashMap<String, Object>>() {
                }.getType());
        // Gson reads a JSON array inside a Map<String, Object> as a generic list. Writing that
        // value back to JSON and parsing it again with an ArrayList<String> type gives typed
        // strings.
        final ArrayList<String> list = json.fromJson(json.toJson(data.get(TextTransformer.transform(""))),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        for (String str : list.toArray(new String[0])) {
          // Each row gets a new map; reusing a single map would leave every list entry pointing at
          // the last string.
          activity.map = new HashMap<>();
          activity.map.put(TextTransformer.transform(""), str);
          activity.listmap.add(activity.map);
        }
        // Animates the grid change when the new adapter is set.
        TransitionManager.beginDelayedTransition(activity.binding.rv,
                new AutoTransition());
        activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // The adapter gets the shared listmap itself, so the tap handler's position matches an
        // index into it.
        final AbbreviationAdapter adapter = new AbbreviationAdapter(activity,activity.listmap);
        adapter.setmOnItemClickListener((view, position) -> copyToClipboard(view, position));
        activity.binding.rv.setAdapter(adapter);
      } catch (JsonSyntaxException e) {
        // Malformed JSON is only logged; the dialog is already dismissed and no adapter is set.
        e.printStackTrace();
      }
    }
    
    private void copyToClipboard(View view, int position) {
      ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(TextTransformer.transform(""));
      // Copies the single value stored in the tapped row, turned to text by String.valueOf.
      ClipData clip = ClipData.newPlainText(TextTransformer.transform(""), String.valueOf(activity.listmap.get(position).get(TextTransformer.transform(""))));
      clipboardManager.setPrimaryClip(clip);
      ToastUtils.success(activity, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
    }
  }
