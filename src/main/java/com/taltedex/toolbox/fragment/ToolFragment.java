/*
 * Shows a paged tool list for the category str, fetched as JSON, with pull-to-refresh and
 * load-more on the srl layout. A refresh resets the page counter ye to 1, rebuilds listmap from
 * the response and sets a new ToolOneAdapter. Load-more raises ye, parses the page into listmapa,
 * appends it to listmap and notifies the inserted range on the existing adapter. Both paths accept
 * a response only when its status field matches the expected value, and otherwise show an error
 * toast; lazyLoad starts the first refresh.
 */
package com.taltedex.toolbox.fragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentToolrBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.config.DialogUtils;
import app.strings.TextTransformer;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import toast.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ToolFragment extends BaseFragment<FragmentToolrBinding> {

    /**
     * Scratch map, replaced for each parsed row.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * All rows shown; the adapter set on refresh is built over this list, and load-more appends to
     * it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest page only, which give the start and count of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

    private ArrayList<String> list = new ArrayList<>();
    /**
     * Page number joined to the load-more URL: 1 after a refresh, raised before each request and
     * lowered again on error.
     */
    private int ye = 0;

    private String str;

    /**
     * A public empty constructor lets the system recreate the fragment; str then comes only from
     * the arguments.
     */
    public ToolFragment() {
    }

    /**
     * Also writes str into the arguments so that onInitView, which reads only the bundle, still
     * sees it after recreation.
     */
    public ToolFragment(String str) {
        this.str = str;
        Bundle arguments = new Bundle();
        arguments.putString("str", str);
        setArguments(arguments);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentToolrBinding binding, FragmentActivity activity) {
        // The field is null after recreation through the empty constructor, so the bundle is the
        // source of the category.
        str = requireArguments().getString("str");
        // rv keeps up to 9999 off-screen item views cached instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Throws if the fragment is no longer attached, which stops the request before it
            // starts.
            requireContext();
            if (!DialogUtils.isFastClick()) {
                // A refresh starts paging over, so the next load-more asks for page 2.
                ye = 1;
                HttpRequest request = HttpClientFactory.get();
                request.url(TextTransformer.decode("") + str);
                request.build().execute(new HttpCallback() {
                    @Override
                    public void onResponse(Object obj, int i) {
                        // The indicator finishes as successful before parsing, so a bad body still
                        // ends the refresh animation.
                        binding.srl.finishRefresh(true);
                        try {
                            // Cleared before the status check, so a rejected response leaves
                            // listmap empty while the toast shows.
                            listmap.clear();
                            JSONObject jSONObject = new JSONObject((String) obj);
                            if (jSONObject.getString(TextTransformer.decode("")).equals(TextTransformer.decode(""))) {
                                JSONArray jSONArray = jSONObject.getJSONArray(TextTransformer.decode(""));
                                for (int j = 0; j < jSONArray.length(); j++) {
                                    JSONObject item = (JSONObject) jSONArray.get(j);
                                    map = new HashMap<>();
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    listmap.add(map);
                                }
                                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                // A fresh adapter on each refresh; load-more only notifies
                                // whichever adapter is current, so it relies on this one.
                                binding.rv.setAdapter(new ToolOneAdapter(requireContext(), listmap));
                                return;
                            }
                            ToastUtils.error(activity, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(HttpCall call, Exception exc, int i) {
                        // On failure the previous list and adapter stay.
                        binding.srl.finishRefresh(false);
                    }
                });
            }
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            requireContext();
            if (!DialogUtils.isFastClick()) {
                ye++;
                HttpRequest request = HttpClientFactory.get();
                // The page number is joined straight after str: with str "abc" and ye 3, the URL
                // is the prefix followed by "abc3".
                request.url(TextTransformer.decode("") + str + ye);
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
                            // Only listmapa receives the new page; listmap keeps the earlier rows
                            // until the append.
                            listmapa.clear();
                            JSONObject jSONObject = new JSONObject(response);
                            if (jSONObject.getString(TextTransformer.decode("")).equals(TextTransformer.decode(""))) {
                                JSONArray jSONArray = jSONObject.getJSONArray(TextTransformer.decode(""));
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    JSONObject item = (JSONObject) jSONArray.get(i);
                                    map = new HashMap<>();
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    map.put(TextTransformer.decode(""), item.getString(TextTransformer.decode("")));
                                    listmapa.add(map);
                                }
                                // Example: 20 rows and a page of 10 give listmap 30 rows and an
                                // inserted range starting at 30 - 10 = 20 with count 10.
                                listmap.addAll(listmapa);
                                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                // Throws NullPointerException if no refresh has set an adapter;
                                // the catch below only prints it, and ye keeps its raised value.
                                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                                return;
                            }
                            // For any other status value nothing is appended and an error toast is
                            // shown.
                            binding.srl.finishRefresh(false);
                            ToastUtils.error(activity, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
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
        // The first visible load goes through autoRefresh, so it takes the same path as a
        // pull-to-refresh.
        binding.srl.autoRefresh();
    }
}
