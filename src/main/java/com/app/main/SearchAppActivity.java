/*
 * Runs the app search screen. position records the entry picked in the source dialog and url holds
 * that source's address. search sends either a form post to one source or a GET to the configured
 * search of all sources. The reply callbacks reach listmap through the static accessors, and
 * showResults puts that list into the RecyclerView. Picking a source in the dialog triggers a new
 * search at once with the current text.
 */
package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.AppListAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivitySearchAppBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.FormPostRequest;
import http.HttpRequest;
import net.CardStyler;

/**
 * App search: the keyword goes to the chosen Lanzou source (FirstActivity.lanzou) or, with the last
 * entry of the source dialog, to the configured search of all sources.
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {

    /**
     * Stays "" when there are no sources.
     */
    private String url = "";
    /**
     * Ranges from 0 to lanzou.size(). The value lanzou.size() stands for the extra all-sources
     * entry. It starts at 0, the first source.
     */
    private int position;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * map and list are kept here only for the reply callbacks, through the static accessors.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_NIGHT_YES (32) combined with UI_MODE_TYPE_NORMAL (1). Dark navigation
        // icons are therefore used except in night mode on a normal-type device.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.hmtm).statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.back.setOnClickListener(new NavClickListener(3, this));
        CardStyler.style(context, binding.cardOne, 0, 0, 18, 18);
        // Keeps up to 9999 off-screen rows bound instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // Guards get(0), which would throw on an empty source list.
        if (!FirstActivity.lanzou.isEmpty()) {
            url = String.valueOf(FirstActivity.lanzou.get(0).get(AppSearchSuccessCallback.decryptString("")));
        }
        binding.switchCard.setOnClickListener(v -> showSources(v));
        binding.searchText.setOnClickListener(v -> search(String.valueOf(binding.searchEdit.getText())));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(String.valueOf(binding.searchEdit.getText()));
                return true;
            }
            // Other editor actions return false, so the editor still handles them itself.
            return false;
        });
    }

    private void search(String keyword) {
        // A blank or whitespace-only keyword sends nothing and shows no loading dialog. The
        // keyword is sent untrimmed.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // A fresh list, so the list showResults later hands to the adapter does not carry rows
        // from the previous search.
        listmap = new ArrayList<>();
        CardStyler.showLoading(this);
        // With 3 sources, positions 0 to 2 search one source and position 3, the last dialog
        // entry, searches all of them.
        if (position < FirstActivity.lanzou.size()) {
            // one source: its folder search, answered by AppSearchSuccessCallback
            FormPostRequest request = new FormPostRequest();
            // The request address is a fixed prefix, then the part of the source url between two
            // markers, then a suffix.
            request.url = AppSearchSuccessCallback.decryptString("") + CardStyler.between(url, AppSearchSuccessCallback.decryptString(""), AppSearchSuccessCallback.decryptString("")) + AppSearchSuccessCallback.decryptString("");
            // The value of this header is the device's default WebView user agent.
            request.addHeader(AppSearchSuccessCallback.decryptString(""), WebSettings.getDefaultUserAgent(context));
            request.addParam(AppSearchSuccessCallback.decryptString(""), keyword);
            request.build().enqueue(new AppSearchSuccessCallback(this));
        } else {
            // all sources: the configured search, answered by SearchResultCallback
            HttpRequest request = new HttpRequest();
            // String.valueOf turns a missing config key into the text "null".
            request.url = String.valueOf(FirstActivity.config.get(AppSearchSuccessCallback.decryptString("")));
            request.addParam(AppSearchSuccessCallback.decryptString(""), keyword);
            request.build().enqueue(new SearchResultCallback(this));
        }
    }

    private void showSources(View view) {
        // One slot more than there are sources; the last slot is the all-sources entry.
        String[] names = new String[FirstActivity.lanzou.size() + 1];
        for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
            names[i] = String.valueOf(FirstActivity.lanzou.get(i).get(AppSearchSuccessCallback.decryptString("")));
        }
        names[FirstActivity.lanzou.size()] = AppSearchSuccessCallback.decryptString("");
        // The current position is preselected. Taps go through DialogOnClickListener kind 0.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setSingleChoiceItems(names, position, new DialogOnClickListener(this, 0))
                .create();
        dialog.setTitle(AppSearchSuccessCallback.decryptString(""));
        dialog.show();
    }

    private void chooseSource(DialogInterface dialog, int which) {
        dialog.dismiss();
        position = which;
        // For the all-sources entry url keeps its old value, because that branch of search does
        // not use it.
        if (which < FirstActivity.lanzou.size()) {
            url = String.valueOf(FirstActivity.lanzou.get(which).get(AppSearchSuccessCallback.decryptString("")));
        }
        // Searches right away with the current text; blank text stops early in search.
        search(String.valueOf(binding.searchEdit.getText()));
    }

    /** Shows the list gathered by SearchResultCallback; its items open through SearchResultHandler. */
    public static void showResults(SearchResultCallback callback) {
        SearchAppActivity activity = callback.source;
        // The new rows slide up from the bottom over 400 ms.
        TransitionManager.beginDelayedTransition(activity.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
        AppListAdapter adapter = new AppListAdapter(activity.listmap);
        adapter.setOnItemClickListener(new SearchResultHandler(0, callback));
        activity.binding.rv.setAdapter(adapter);
    }

    public static void onBackClick(SearchAppActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onDialogClick(SearchAppActivity activity, DialogInterface dialog, int which) {
        activity.chooseSource(dialog, which);
    }

    public static String getUrl(SearchAppActivity activity) {
        return activity.url;
    }

    public static int getPosition(SearchAppActivity activity) {
        return activity.position;
    }

    public static HashMap getMap(SearchAppActivity activity) {
        return activity.map;
    }

    public static void setMap(SearchAppActivity activity, HashMap map) {
        activity.map = map;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(SearchAppActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(SearchAppActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getList(SearchAppActivity activity) {
        return activity.list;
    }

    public static void setList(SearchAppActivity activity, ArrayList list) {
        activity.list = list;
    }
}
