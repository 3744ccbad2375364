/*
 * Receives the result of the home-list request started by HomeOneFragment.lazyLoad and turns it
 * into the fragment's list of items. onSuccess parses the JSON body into the fragment's map and
 * listmap fields. It then shows either a notice dialog for an empty list or an ItemListTotAdapter
 * whose clicks return through handleItemClick to onItemClick. onItemClick reads a jump type from
 * the clicked row and picks the link opener, one of two browser activities, an intent action or,
 * by default, the wallpaper activity. Both outcome callbacks dismiss the shared loading dialog
 * that lazyLoad opened.
 */
package com.taltedex.toolbox.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.toolbox.activity.BrowserActivity;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.WallpapreTwoActivity;
import com.taltedex.toolbox.adapter.ItemListTotAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.strings.TextTransformer;

import app.config.DialogUtils;
import app.config.LinkOpener;
import app.config.NetworkRequest;

public class HomeDataCallback implements NetworkRequest.RequestListener {
    /**
     * The fragment whose map, listmap, binding and helper fields this callback reads and
     * overwrites.
     */
    private final HomeOneFragment homeFragment;

    public HomeDataCallback(HomeOneFragment fragment) {
        this.homeFragment = fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onSuccess(String tag, String responseBody, HashMap<String, Object> map) {
        // Dismissed before parsing, so the loading dialog closes even when the body is malformed
        // and parsing throws.
        DialogUtils.loadingDialog.dismiss();

        try {
            // 处理主页数据
            homeFragment.map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The wanted entry comes out of the first parse as a plain Object, so it is written
            // back to JSON and parsed again with a typed token to get a list of row maps.
            homeFragment.listmap = new Gson().fromJson(new Gson().toJson(homeFragment.map.get(TextTransformer.decode(""))),
                    new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());

            // A list with no rows leaves the current adapter in place and only informs the user
            // through a dialog.
            if (homeFragment.listmap.size() == 0) {
                AlertDialog mDialog = new MaterialAlertDialogBuilder(homeFragment.context).setPositiveButton(TextTransformer.decode(""), null).create();
                mDialog.setTitle(TextTransformer.decode(""));
                mDialog.setMessage(TextTransformer.decode(""));
                mDialog.show();
            } else {
                // 更新UI
                TransitionManager.beginDelayedTransition(homeFragment.binding.rv, new AutoTransition());
                ItemListTotAdapter itemListTotAdapter = new ItemListTotAdapter(homeFragment.context, homeFragment.listmap);
                // Clicks go through the static handleItemClick with this callback, so positions
                // are looked up in the same listmap that built the adapter.
                itemListTotAdapter.setmOnItemClickListener((view, position) -> handleItemClick(this, view, position));
                homeFragment.binding.rv.setAdapter(itemListTotAdapter);
            }
        }catch (JsonSyntaxException e){
            // Only JSON syntax errors are caught; fields assigned before the failure keep their
            // new values.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String tag, String error) {
        DialogUtils.loadingDialog.dismiss();
    }

    /**
     * Static entry used by the adapter lambda; it drops the view and forwards only the position.
     */
    public static void handleItemClick(HomeDataCallback callback, View view, int pos) {
        callback.onItemClick(pos);
    }

    private void onItemClick(final int pos) {
        // Every row action is gated on the access check; when it fails, nothing is started.
        if (!homeFragment.tu.checkAccess(homeFragment.context)) return;

        // The jump type is compared with constants in order; a value that matches none of them
        // falls through to the final wallpaper branch.
        String JumpType = (String) homeFragment.listmap.get(pos).get(TextTransformer.decode(""));

        if (JumpType.equals(TextTransformer.decode(""))) {
            Object link = homeFragment.listmap.get(pos).get(TextTransformer.decode(""));
            // Throws NullPointerException when the row has no link, before LinkOpener is reached.
            Objects.requireNonNull(link);

            LinkOpener.open(homeFragment.getActivity(), homeFragment.context, (String) link);
        } else if (JumpType.equals(TextTransformer.decode(""))) {
            Intent intentBrowser = new Intent();
            intentBrowser.setClass(homeFragment.context, BrowserActivity.class);
            intentBrowser.putExtra(TextTransformer.decode(""), (String) homeFragment.listmap.get(pos).get(TextTransformer.decode("")));
            homeFragment.startActivity(intentBrowser);
        } else if (JumpType.equals(TextTransformer.decode(""))) {
            Intent intentWeb = new Intent();
            intentWeb.setClass(homeFragment.context, BrowserJsActivity.class);
            intentWeb.putExtra(TextTransformer.decode(""), (String) homeFragment.listmap.get(pos).get(TextTransformer.decode("")));
            homeFragment.startActivity(intentWeb);
        } else if (JumpType.equals(TextTransformer.decode(""))) {
            Intent intentDialer = new Intent();
            intentDialer.setAction(TextTransformer.decode(""));
            intentDialer.setData(Uri.parse((String) homeFragment.listmap.get(pos).get(TextTransformer.decode(""))));
            homeFragment.startActivity(intentDialer);
        } else if (JumpType.equals(TextTransformer.decode(""))) {
            // The row value is Base64-encoded by the fragment's base64Encode and appended to a
            // fixed prefix to form the intent URI.
            homeFragment.context.startActivity(new Intent(TextTransformer.decode(""),
                    Uri.parse(TextTransformer.decode("") + homeFragment.base64Encode((String) homeFragment.listmap.get(pos).get(TextTransformer.decode("")), TextTransformer.decode("")))));
        } else {
            Intent intent = new Intent();
            intent.setClass(homeFragment.context, WallpapreTwoActivity.class);
            intent.putExtra(TextTransformer.decode(""), (String) homeFragment.listmap.get(pos).get(TextTransformer.decode("")));
            intent.putExtra(TextTransformer.decode(""), (String) homeFragment.listmap.get(pos).get(TextTransformer.decode("")));
            homeFragment.startActivity(intent);
        }
    }

}
