package com.app.ayrjk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.StickerAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentWallBinding;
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

    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final String string;
    private int page = 1;

    public StickerFragment(String string) {
        this.string = string;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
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
        request.url = decryptString("") + string + decryptString("") + pageNo;
        request.build().enqueue(new ResponseCallback<String>(1) {
            @Override
            public void onSuccess(int code, String response) {
                if (pageNo == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                try {
                    HashMap<String, Object> map = Json.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> items = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    page = pageNo;
                    if (pageNo == 1) {
                        listmap.clear();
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

    // Decodes a hex string whose bytes are XOR-chained with a fixed key
    public static String decryptString(String str) {
        try {
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] tmp = new byte[len];
            for (int i = 0; i < len; i++) {
                tmp[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            byte k = (byte) 44;
            tmp[0] = (byte) (tmp[0] ^ 0x2b);
            for (int i = 1; i < len; i++) {
                tmp[i] = (byte) (tmp[i] ^ tmp[i - 1] ^ k);
            }
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
