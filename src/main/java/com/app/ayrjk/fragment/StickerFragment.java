/*
 * Shows stickers in a four-column grid, fetched page by page from a URL built from the fragment's
 * string argument and the page number. Pull to refresh requests page 1 and replaces the list,
 * while load more requests the page after the last one parsed. Both go through load, whose
 * callback ends the refresh or load-more indicator, parses the JSON and updates the list that the
 * adapter shares.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.StickerAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentWallBinding;
import com.app.main.SearchActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import json.Json;
import net.ResponseCallback;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified,
     * because the final field is never replaced.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String string;
    /**
     * Last page parsed successfully; load more asks for page + 1.
     */
    private int page = 1;

    /**
     * No-argument form used when the system recreates the fragment; string is then read back from
     * the arguments.
     */
    public StickerFragment() {
    }

    public StickerFragment(String string) {
        this.string = string;
        // Stored in the arguments so the value survives recreation of the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // Read from the arguments, not the field, so it is set even after recreation through the
        // empty constructor.
        string = requireArguments().getString("string");
        // A cache this large keeps almost every row's view instead of rebinding rows on scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.rv.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rv.setAdapter(new StickerAdapter(listmap));
        binding.srl.setOnRefreshListener(refreshLayout -> load(binding, refreshLayout, 1));
        binding.srl.setOnLoadMoreListener(refreshLayout -> load(binding, refreshLayout, page + 1));
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    // Page 1 replaces the stickers, every later page is appended.
    private void load(FragmentWallBinding binding, RefreshLayout refreshLayout, int pageNo) {
        HttpRequest request = new HttpRequest();
        // The URL is a fixed prefix, the string argument, a separator and the page number.
        request.url = SearchActivity.stringDecrypt("", 47) + string + SearchActivity.stringDecrypt("", 47) + pageNo;
        request.build().enqueue(new ResponseCallback<String>(1) {
            @Override
            public void onSuccess(int code, String response) {
                if (pageNo == 1) {
                    // The indicator is ended before parsing, so it stops even when the response
                    // cannot be parsed.
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                try {
                    HashMap<String, Object> map = Json.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> items = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(SearchActivity.stringDecrypt("", 47))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Set only after both parses succeed. With page 3, load more asks for 4; if
                    // that reply fails to parse, page stays 3 and the next load more asks for 4
                    // again.
                    page = pageNo;
                    if (pageNo == 1) {
                        listmap.clear();
                        // Started before the list changes, so the swap to the new first page is
                        // animated.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    }
                    listmap.addAll(items);
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (pageNo == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
