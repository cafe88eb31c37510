/*
 * Searches for games by scraping an HTML page. The query is URL-encoded, appended to a decoded
 * base address and loaded by HtmlLoader, whose callback passes the page content to onHtmlResult.
 * That method uses CardStyler.between to cut the content down to one segment per result and stores
 * three fields for each result in listmap. showResults then displays listmap in a three-column
 * staggered grid, and tapping a result opens GameBrowserActivity with a URL built from that entry.
 * A loading dialog covers the time between a request and its result.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.GameAdapter;
import com.app.main.base.BaseActivity;
import com.app.main.base.BaseAdapter;
import com.app.ayrjk.databinding.ActivityGameSearchBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import net.CardStyler;
import html.HtmlLoader;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {

    /**
     * Holds one map per search result. It is cleared on every new result, and adapter positions
     * index into it directly.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private HtmlLoader webView;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentBar();

        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.statusBarDarkFont(!( getResources().getConfiguration().uiMode == 0x00000021 ));
        mImmersionBar.navigationBarDarkIcon(!( getResources().getConfiguration().uiMode == 0x00000021 ));
        mImmersionBar.init();
        // Side padding is fixed at 15dp and top padding at 41dp; the bottom gets 15dp plus the
        // system-bar inset. For example, a 48px navigation bar at density 2 gives a bottom padding
        // of 48 + 30 = 78px. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rv, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets insetsBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(CardStyler.dp(context, 15.0F), CardStyler.dp(context, 41.0F), CardStyler.dp(context, 15.0F), insetsBars.bottom + CardStyler.dp(context, 15.0F));
                return WindowInsetsCompat.CONSUMED;
            }
        });
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClick(view);
            }
        });
        webView = new HtmlLoader(this);
        // A cache of 9999 item views keeps almost every bound result view in memory, so scrolling
        // back does not rebind them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the "empty query" error that onSearchClick set.
                binding.textInputLayout1.setErrorEnabled(false);
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSearchClick(view);
            }
        });
        webView.setHtmlCallback(new HtmlLoader.HtmlCallback() {
            @Override
            public final void onResult(String content) {
                onHtmlResult(content);
            }
        });
    }

    private void onSearchClick(View view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
            // The dialog is shown only when a request is actually sent; an empty query shows a
            // field error instead.
            CardStyler.showLoading(context);
            webView.loadUrl(stringDecrypt("", 124) + Uri.encode(String.valueOf(binding.textInputEditText1.getText())));
        }else {
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError(stringDecrypt("", 124));
        }
    }

    private void onHtmlResult(String content) {
        // Dismissing first, outside the try, closes the dialog even if parsing below throws.
        CardStyler.loadingDialog.dismiss();
        try {
            // Clearing makes each search replace the previous results rather than add to them.
            listmap.clear();

            // The content is narrowed twice, first to a section and then to a block, before it is
            // split into one part per result.
            String section = CardStyler.between(content, stringDecrypt("", 124), stringDecrypt("", 124));
            String block = CardStyler.between(section, stringDecrypt("", 124), stringDecrypt("", 124));

            String[] parts = block.split(stringDecrypt("", 124));
            // Each part becomes one map with three decoded keys, filled from nested between()
            // cuts. The second value also has a substring replaced.
            for (String split : parts) {
                HashMap<String, Object> _vmap = new HashMap<>();
                _vmap.put(stringDecrypt("", 124), CardStyler.between(split, stringDecrypt("", 124), stringDecrypt("", 124)));
                _vmap.put(stringDecrypt("", 124), CardStyler.between(CardStyler.between(split, stringDecrypt("", 124), stringDecrypt("", 124)), stringDecrypt("", 124), stringDecrypt("", 124)).replace(stringDecrypt("", 124), stringDecrypt("", 124)));
                _vmap.put(stringDecrypt("", 124), CardStyler.between(CardStyler.between(split, stringDecrypt("", 124), stringDecrypt("", 124)), stringDecrypt("", 124), stringDecrypt("", 124)));

                listmap.add(_vmap);
            }

            // Adapter work must run on the main thread, and onHtmlResult can be called from a
            // background thread, for example from onSearchSubmit's executor.
            runOnUiThread(this::showResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showResults() {

        // A new adapter is built for every result set, so no old items remain in the grid.
        BaseAdapter adp = new GameAdapter(listmap);
        adp.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position, Object item) {
                GameSearchActivity.this.onItemClick(view, (HashMap) item, position);
            }
        });
        // Starting a delayed transition before swapping the layout manager and adapter animates
        // the change of results.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adp);
    }

    private void onItemClick(View view, HashMap item, int position) {
        Intent intent = new Intent();
        // The URL is read from listmap by position, not from the item argument, so listmap must
        // still match what the adapter shows.
        intent.putExtra(stringDecrypt("", 124), stringDecrypt("", 124) + listmap.get(position).get(stringDecrypt("", 124)));
        intent.setClass(context, GameBrowserActivity.class);
        startActivity(intent);
    }

    private boolean onSearchSubmit(String query) {
        // Runs onHtmlResult on a new single-thread executor, passing the query string as the
        // content to parse, and reports the submit as handled.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                onHtmlResult(query);
            }
        });
        return true;
    }

    // Entry points used by the listener and runnable classes
    public static void onSearchClicked(GameSearchActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void search(GameSearchActivity activity, String content) {
        activity.onHtmlResult(content);
    }

    public static void onSearchItemClick(GameSearchActivity activity, View view, HashMap item, int position) {
        activity.onItemClick(view, item, position);
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[len];
            String k = "";
            for (int i = 0; i < len; i++) {
                int i1 = k.indexOf(c[i * 2]);
                i1 = i1 << 4;
                int i2 = k.indexOf(c[i * 2 + 1]);
                b[i] = (byte) (i1 | i2);
            }
            byte K_byte = (byte) key;
            // Decodes with this class's own constants (0x11 for the key, 9 for the first byte);
            // the algorithm matches the other activities, but the encoded inputs differ.
            K_byte = (byte) (K_byte ^ 0x11);
            b[0] = (byte) (b[0] ^ 9);
            for (int i = 1; i < len; i++) {
                // Each byte is chained to the decoded byte before it, so decoding runs strictly
                // left to right.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ K_byte);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On any decoding failure the caller gets an empty string.
            return "";
        }
    }
}
