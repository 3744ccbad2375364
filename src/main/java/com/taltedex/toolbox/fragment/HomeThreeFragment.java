/*
 * Shows a paged list of remote items, grouped by five category tabs plus a keyword search, and
 * opens a tapped item in one of several ways. BlackFunction starts a fresh load: it stores the
 * category in function_type, resets pageIndex to 0, highlights the tab, replaces listmap with the
 * first page and attaches a new adapter. The srl button fetches the next page for the stored
 * function_type and appends it to listmap, then notifies the attached adapter of the inserted
 * range. The fields map, listmap, sum, function_type and pageIndex are shared by both paths, so a
 * next-page request builds on whatever the last BlackFunction call left there. lazyLoad triggers
 * the first load, and onDestroy releases the media player.
 */
package com.taltedex.toolbox.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.activity.BrowserActivity;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.WallpapreTwoActivity;
import com.taltedex.toolbox.adapter.BlackFunctionAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeThreeBinding;
import com.hzoans.jx.app.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import app.strings.TextTransformer;

import app.config.NetworkRequest;
import app.config.DialogUtils;
import app.config.TaskRewardHelper;
import app.config.LinkOpener;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    /**
     * Created in onInitView. Gates item clicks that come from the first-page list.
     */
    private TaskRewardHelper rewardHelper;

    /**
     * Owned by the fragment for its whole lifetime and released in onDestroy.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();            // 媒体播放

    private int play_position = 0;                                        // 播放位置
    /**
     * Holds the last parsed response body as a generic map. Each load overwrites it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Holds every item the list shows. It is replaced by a first-page load and extended by later
     * pages, and item clicks index into it by adapter position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the items of the most recent extra page. Its size marks where the newly inserted
     * range starts in listmap.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Category flag from the last BlackFunction call. The next-page URL reuses it.
     */
    private String function_type;
    /**
     * Total taken from the first-page response. It is shown after the page number.
     */
    private String sum;
    /**
     * Zero-based page counter, shown to the user as pageIndex + 1.
     */
    private int pageIndex;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {

        // Needs the fragment's context, so it is built here and not at field initialisation.
        rewardHelper = new TaskRewardHelper(context);

        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // Each tab starts a fresh first-page load with its own flag and a null keyword.
        binding.tabs1.setOnClickListener(view -> BlackFunction(TextTransformer.transform(""), null));
        binding.tabs2.setOnClickListener(view -> BlackFunction(TextTransformer.transform(""), null));
        binding.tabs3.setOnClickListener(view -> BlackFunction(TextTransformer.transform(""), null));
        binding.tabs4.setOnClickListener(view -> BlackFunction(TextTransformer.transform(""), null));
        binding.tabs5.setOnClickListener(view -> BlackFunction(TextTransformer.transform(""), null));
        // Opens a dialog that asks for a keyword, then starts a search load through BlackFunction
        // using the typed text.
        binding.tabsSearch.setOnClickListener(view -> {
            // The buttons get null listeners here. Their real listeners are installed after show,
            // so a failed validation does not dismiss the dialog.
            AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(TextTransformer.transform(""), null).setNegativeButton(TextTransformer.transform(""), null).create();
            mDialog.setTitle(TextTransformer.transform(""));
            mDialog.setMessage(TextTransformer.transform(""));
            @SuppressLint("InflateParams") final View contentView = View.inflate(context, R.layout.dialog_edit, null);
            mDialog.setView(contentView);
            final TextInputLayout textInputLayout = contentView.findViewById(R.id.textInputLayout);
            final TextInputEditText textInputEditText = contentView.findViewById(R.id.textInputEditText);
            textInputLayout.setHint(TextTransformer.transform(""));
            textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int startPosition, int count, int after) {
                    // Clears any earlier empty-input error as soon as the user starts editing.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int startPosition, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // getButton only returns the buttons once the dialog is shown, so they are wired up
            // inside the show listener.
            mDialog.setOnShowListener(dialog -> {
                Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(positiveView -> {
                    // Empty input shows an error and leaves the dialog open. Nothing is loaded.
                    if (TextUtils.isEmpty(textInputEditText.getText())) {
                        textInputLayout.setError(TextTransformer.transform(""));
                        textInputLayout.setErrorEnabled(true);
                    } else {
                        mDialog.dismiss();
                        // requireNonNull cannot fail here because the text was just checked as
                        // non-empty.
                        BlackFunction(TextTransformer.transform(""), Objects.requireNonNull(textInputEditText.getText()).toString());
                    }
                });
                negativeButton.setOnClickListener(negativeView -> mDialog.dismiss());
            });
            mDialog.show();
            // The dialog window exists only after show. Width is 90% of the screen using integer
            // division first: 1085 px gives 1085 / 10 = 108, then 108 * 9 = 972.
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(mDialog.getWindow()).getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        });
        // Acts as a "load next page" button for the current category.
        binding.srl.setOnClickListener(view -> {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // which stops the request before it is sent.
            requireContext();
            // A rapid repeat click returns before pageIndex changes, so no page is skipped.
            if (DialogUtils.isFastClick()) {
                return;
            }
            // Incremented before the request so the URL carries the new page. Every failure path
            // below decrements it, so the next click retries the same page.
            pageIndex++;

            HttpRequest request = HttpClientFactory.get();
            request.url(TextTransformer.transform("") + function_type + TextTransformer.transform("") + pageIndex);
            request.build().execute(new HttpCallback() {
                @Override
                public void onResponse(Object response, int id) {
                    // The callback delivers an Object, which is cast and passed to the String
                    // overload below.
                    onResponse((String) response);
                }

                @Override
                public void onError(HttpCall call, Exception e, int id) {
                    binding.srl.setText(TextTransformer.transform(""));
                    // Undoes the increment so a failed page is requested again on the next click.
                    pageIndex--;
                }

                public void onResponse(String response) {
                    binding.srl.setText(TextTransformer.transform(""));
                    try {
                        // Parses the body into a generic map. The list under one key is then
                        // re-serialised and parsed again as a list of maps.
                        map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        listmapa = new Gson().fromJson((new Gson()).toJson(map.get(TextTransformer.transform(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // An empty page undoes the increment and shows a dialog, leaving listmap
                        // and the adapter untouched.
                        if (listmapa.size() == 0) {
                            pageIndex--;
                            AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(TextTransformer.transform(""), null).create();
                            mDialog.setTitle(TextTransformer.transform(""));
                            mDialog.setMessage(TextTransformer.transform(""));
                            mDialog.show();
                        } else {
                            // 设置页码
                            String tv_Sun = (pageIndex + 1) + TextTransformer.transform("") + sum;
                            binding.sun.setText(tv_Sun);
                            // 添加数据
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // Insert range example: 20 existing items plus 10 new gives listmap
                            // size 30, so the range starts at 30 - 10 = 20 with count 10.
                            listmap.addAll(listmapa);
                            BlackFunctionAdapter adapter = new BlackFunctionAdapter(context, listmap);
                            adapter.setmOnItemClickListener((itemView, position) -> {
                                onItemClick(position);
                            });
                            // Only notifies when an adapter is attached, which happens after a
                            // successful first-page load.
                            if (binding.rv.getAdapter() != null) {
                                binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // A malformed body also rolls the page back, so the list and counter stay
                        // in step.
                        pageIndex--;
                    }
                }

                // Reads the item's type field and picks a handler: LinkOpener, BrowserActivity,
                // BrowserJsActivity, an intent with an action and data URI, or a URI with a base64
                // suffix. Any type that matches none of these opens WallpapreTwoActivity with two
                // extras.
                private void onItemClick(int position) {
                    String types = (String) listmap.get(position).get(TextTransformer.transform(""));
                    if (types.equals(TextTransformer.transform(""))) {
                        LinkOpener.openLink(getActivity(), context, (String) Objects.requireNonNull(listmap.get(position).get(TextTransformer.transform(""))));
                    } else if (types.equals(TextTransformer.transform(""))) {
                        Intent intent = new Intent();
                        intent.setClass(context, BrowserActivity.class);
                        intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                        startActivity(intent);
                    } else if (types.equals(TextTransformer.transform(""))) {
                        Intent intent = new Intent();
                        intent.setClass(context, BrowserJsActivity.class);
                        intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                        startActivity(intent);
                    } else if (types.equals(TextTransformer.transform(""))) {
                        Intent intent = new Intent();
                        intent.setAction(TextTransformer.transform(""));
                        intent.setData(Uri.parse((String) listmap.get(position).get(TextTransformer.transform(""))));
                        startActivity(intent);
                    } else if (types.equals(TextTransformer.transform(""))) {
                        // The item value is base64-encoded by base64Encode, appended to a fixed
                        // prefix, and parsed into the URI of a new intent.
                        context.startActivity(new Intent(TextTransformer.transform(""), Uri.parse(TextTransformer.transform("") + base64Encode((String) listmap.get(position).get(TextTransformer.transform("")), TextTransformer.transform("")))));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, WallpapreTwoActivity.class);
                        intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                        intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                        startActivity(intent);
                    }
                }
            });
        });
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Logs the RecyclerView's item decoration count on every scroll event.
                Log.e(TextTransformer.transform(""), String.valueOf(recyclerView.getItemDecorationCount()));
            }
        });

    }

    /**
     * Resets every tab except the one matching MC, then paints the matching tab with a black
     * background and white text. If MC matches no flag, all tabs are reset and none is
     * highlighted.
     */
    private void SetTabs(String MC) {
        SetTabsDefault(MC);
        if (MC.equals(TextTransformer.transform(""))) {
            binding.tabs1.setCardBackgroundColor(getResources().getColor(R.color.black));
            binding.tabsTv1.setTextColor(getResources().getColor(R.color.white));
        } else if (MC.equals(TextTransformer.transform(""))) {
            binding.tabs2.setCardBackgroundColor(getResources().getColor(R.color.black));
            binding.tabsTv2.setTextColor(getResources().getColor(R.color.white));
        } else if (MC.equals(TextTransformer.transform(""))) {
            binding.tabs3.setCardBackgroundColor(getResources().getColor(R.color.black));
            binding.tabsTv3.setTextColor(getResources().getColor(R.color.white));
        } else if (MC.equals(TextTransformer.transform(""))) {
            binding.tabs4.setCardBackgroundColor(getResources().getColor(R.color.black));
            binding.tabsTv4.setTextColor(getResources().getColor(R.color.white));
        } else if (MC.equals(TextTransformer.transform(""))) {
            binding.tabs5.setCardBackgroundColor(getResources().getColor(R.color.black));
            binding.tabsTv5.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void SetTabsDefault(String MC) {
        // Each tab is reset to itemBackColor with black text unless MC equals that tab's own flag.
        // The selected tab is therefore left for SetTabs to paint.
        if (!MC.equals(TextTransformer.transform(""))) {
            binding.tabs1.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv1.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals(TextTransformer.transform(""))) {
            binding.tabs2.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv2.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals(TextTransformer.transform(""))) {
            binding.tabs3.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv3.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals(TextTransformer.transform(""))) {
            binding.tabs4.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv4.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals(TextTransformer.transform(""))) {
            binding.tabs5.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv5.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void BlackFunction(String fun_flag, String keyword) {
        // State and tab colours change before the fast-click check, so a skipped load still leaves
        // the new category selected with pageIndex at 0.
        function_type = fun_flag;
        pageIndex = 0;
        // 设置选项卡颜色
        SetTabs(fun_flag);
        if (DialogUtils.isFastClick()) {
            return;
        }
        // 弹出等待框
        DialogUtils.showLoading(context);
        NetworkRequest httpTools = new NetworkRequest(context);
        // The request path joins the category flag and the keyword. Tab loads pass a null keyword.
        httpTools.execute(TextTransformer.transform(""), TextTransformer.transform("") + fun_flag + TextTransformer.transform("") + keyword, "", new NetworkRequest.RequestListener() {
            @Override
            public void onSuccess(String method, String result, HashMap<String, Object> resultHeader) {
                // Dismissed before parsing, so a parse failure does not leave the spinner on
                // screen.
                DialogUtils.loadingDialog.dismiss();
                try {
                    map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // The body is parsed twice: Gson for the item list and JSONObject for sum. If
                    // the sum key is missing, getString throws before listmap is reassigned, so
                    // the previous list stays.
                    JSONObject OBJresult = new JSONObject(result);
                    sum = OBJresult.getString(TextTransformer.transform(""));
                    listmap = new Gson().fromJson(new Gson().toJson(map.get(TextTransformer.transform(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // An empty first page shows a dialog and keeps the previous adapter, so old
                    // items remain visible.
                    if (listmap.size() == 0) {
                        AlertDialog mDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(TextTransformer.transform(""), null).create();
                        mDialog.setTitle(TextTransformer.transform(""));
                        mDialog.setMessage(TextTransformer.transform(""));
                        mDialog.show();
                    } else {
                        // 设置页码
                        String tv_sum = (pageIndex + 1) + TextTransformer.transform("") + sum;
                        binding.sun.setText(tv_sum);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BlackFunctionAdapter adapter = new BlackFunctionAdapter(context, listmap);
                        adapter.setmOnItemClickListener((view, position) -> {
                            onItemClick(position);
                        });
                        // A new adapter replaces the whole list. Later pages append to listmap and
                        // notify this adapter.
                        binding.rv.setAdapter(adapter);
                    }
                } catch (JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String method, String error) {
                // Only closes the loading dialog. The current list, sum and page label are left as
                // they were.
                DialogUtils.loadingDialog.dismiss();
            }

            private void onItemClick(int position) {
                // Items from the first-page list open only when rewardHelper grants access for
                // this context. Otherwise the click does nothing.
                if (!rewardHelper.checkAccess(context)) {
                    return;
                }

                // Uses the same type dispatch as the next-page click handler, indexing listmap by
                // adapter position.
                String types = (String) listmap.get(position).get(TextTransformer.transform(""));
                if (types.equals(TextTransformer.transform(""))) {
                    LinkOpener.openLink(getActivity(), context, (String) Objects.requireNonNull(listmap.get(position).get(TextTransformer.transform(""))));
                } else if (types.equals(TextTransformer.transform(""))) {
                    Intent intent = new Intent();
                    intent.setClass(context, BrowserActivity.class);
                    intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                    startActivity(intent);
                } else if (types.equals(TextTransformer.transform(""))) {
                    Intent intent = new Intent();
                    intent.setClass(context, BrowserJsActivity.class);
                    intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                    startActivity(intent);
                } else if (types.equals(TextTransformer.transform(""))) {
                    Intent intent = new Intent();
                    intent.setAction(TextTransformer.transform(""));
                    intent.setData(Uri.parse((String) listmap.get(position).get(TextTransformer.transform(""))));
                    startActivity(intent);
                } else if (types.equals(TextTransformer.transform(""))) {
                    context.startActivity(new Intent(TextTransformer.transform(""), Uri.parse(TextTransformer.transform("") + base64Encode((String) listmap.get(position).get(TextTransformer.transform("")), TextTransformer.transform("")))));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, WallpapreTwoActivity.class);
                    intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                    intent.putExtra(TextTransformer.transform(""), (String) listmap.get(position).get(TextTransformer.transform("")));
                    startActivity(intent);
                }
            }
        });
    }

    // 按指定字符集（为空时用默认字符集）进行 base64 编码，失败时返回空串
    private String base64Encode(String str, String code) {
        String charset = code;
        // An empty or null code falls back to a fixed default charset name.
        if (TextUtils.isEmpty(code)) {
            charset = TextTransformer.transform("");
        }
        // Stays empty when the charset name is unsupported, so the caller gets "" instead of an
        // exception.
        String encode = "";
        try {
            // Base64.DEFAULT wraps lines. For example, "abc" in UTF-8 encodes to "YWJj" followed
            // by a newline.
            encode = Base64.encodeToString(str.getBytes(charset), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    @Override
    public void lazyLoad() {
        // Loads the first page with a fixed category flag and no keyword when the fragment is
        // first shown.
        BlackFunction(TextTransformer.transform(""), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. It must not be used after this call.
        mediaPlayer.release();
    }
}
