/*
 * Shows the video resources found by the sniffing page. addItem can run before the view exists,
 * because the list kept here is the one later given to the adapter. Each lazy load returns to the
 * first row.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.ayrjk.adapter.VideoSniffAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffVideoFragment extends BaseFragment<FragmentSniffBinding> {

    /**
     * Shared with the adapter, so every change must go through addItem to keep the adapter
     * notified.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private VideoSniffAdapter adapter;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffBinding binding, FragmentActivity activity) {
        adapter = new VideoSniffAdapter(listmap);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        binding.rv.scrollToPosition(0);
    }

    // Adds one sniffed resource; the list shows it at once when the page is already created.
    public void addItem(HashMap<String, Object> map) {
        listmap.add(map);
        if (adapter != null) {
            adapter.notifyItemInserted(listmap.size() - 1);
        }
    }
}
