/*
 * Shows the device brand, Android release and model, a status text chosen by whether ConfigManager
 * reports a data file, and a tool list fetched by type. BlackFunction requests the list behind a
 * loading dialog, parses the JSON into listmap and sets a ToolOneAdapter whose click listener
 * receives the request's ToolDataCallback. That callback's onItemClick checks access through
 * TaskRewardHelper before opening BrowserJsActivity for the row. lazyLoad sets the status text and
 * fetches a list, tabs1 fetches one on tap, and onResume refreshes the status text.
 */
package com.taltedex.toolbox.fragment;

import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.ToolClickListener;
import app.config.ConfigManager;
import app.config.DialogUtils;
import app.config.StorageAccess;
import app.config.TaskRewardHelper;
import app.strings.TextTransformer;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import toast.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Access gate consulted before any tool page opens.
     */
    private TaskRewardHelper tu;
    private StorageAccess dataTools;

    /**
     * Decides the status text through hasDataFile.
     */
    private ConfigManager gameOptimizeUtils;

    /**
     * Scratch map, replaced for every parsed row.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows of the current tool list; cleared and refilled on each response, and indexed by
     * position when a row is tapped.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity instance) {
        dataTools = new StorageAccess(getActivity(), 11);
        tu = new TaskRewardHelper(context);
        gameOptimizeUtils = new ConfigManager(context);
        // Static device details from android.os.Build, set once each time the view is created.
        binding.androidManufacturer.setText(Build.BRAND);
        binding.androidSdk.setText(Build.VERSION.RELEASE);
        binding.androidPhone.setText(Build.MODEL);
        binding.tabs1.setOnClickListener(view -> BlackFunction(TextTransformer.decode(""), null));
    }

    @Override
    public void lazyLoad() {
        // The status text is set from hasDataFile here and again in onResume, so it follows
        // changes made while the fragment was hidden.
        if (gameOptimizeUtils.hasDataFile()) {
            binding.androidCs.setText(TextTransformer.decode(""));
            BlackFunction(TextTransformer.decode(""), null);
        } else {
            binding.androidCs.setText(TextTransformer.decode(""));
            BlackFunction(TextTransformer.decode(""), null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameOptimizeUtils.hasDataFile()) {
            binding.androidCs.setText(TextTransformer.decode(""));
        } else {
            binding.androidCs.setText(TextTransformer.decode(""));
        }
    }


    private void BlackFunction(String type, String content) {
        // Taps in quick succession are dropped by isFastClick, so no second request or dialog
        // starts.
        if (!DialogUtils.isFastClick()) {
            // The dialog opened here is dismissed first on both the error and the response path.
            DialogUtils.showLoading(context);
            HttpRequest request = HttpClientFactory.get();
            request.url(TextTransformer.decode("") + type);
            request.build().execute(new ToolDataCallback() {
                @Override
                public void onResponse(Object obj, int i) {
                    handleResponse((String) obj);
                }

                @Override
                public void onError(HttpCall call, Exception exc, int i) {
                    DialogUtils.loadingDialog.dismiss();
                    ToastUtils.error(context, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
                }

                public void handleResponse(String response) {
                    DialogUtils.loadingDialog.dismiss();
                    try {
                        // Rows are cleared before the status check, so a rejected response leaves
                        // listmap empty while only a toast is shown.
                        map.clear();
                        listmap.clear();
                        JSONObject jSONObject = new JSONObject(response);
                        // Only the expected status value builds the list; any other value falls
                        // through to the error toast.
                        if (jSONObject.getString(TextTransformer.decode("")).equals(TextTransformer.decode(""))) {
                            JSONArray jSONArray = jSONObject.getJSONArray(TextTransformer.decode(""));
                            for (int i = 0; i < jSONArray.length(); i++) {
                                map = new HashMap<>();
                                JSONObject item = (JSONObject) jSONArray.get(i);
                                map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                // getString throws JSONException for a missing field, which is
                                // caught below and leaves the list partly built with no new
                                // adapter.
                                map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                listmap.add(map);
                            }

                            ToolOneAdapter toolOneAdapter = new ToolOneAdapter(context, listmap);
                            toolOneAdapter.setmOnItemClickListener(new ToolClickListener(this));
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.rv.setAdapter(toolOneAdapter);
                            // Returning here skips the error toast after a successful list.
                            return;
                        }
                        ToastUtils.error(context, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /** BlackFunction 的回调；工具列表的点击经 ToolClickListener 回到这里，打开该工具的网页 */
    public abstract class ToolDataCallback extends HttpCallback {
        public void onItemClick(int position) {
            // When checkAccess fails nothing opens; otherwise position must index a current row of
            // listmap.
            if (!tu.checkAccess(context)) return;

            Intent intent = new Intent(context, BrowserJsActivity.class);
            // Only one value of the tapped row is passed on to the browser activity.
            intent.putExtra(TextTransformer.decode(""), (String) listmap.get(position).get(TextTransformer.decode("")));
            startActivity(intent);
        }
    }
}
