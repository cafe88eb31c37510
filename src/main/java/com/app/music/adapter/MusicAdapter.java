/*
 * Binds song maps to numbered rows, reading name and artist under keys given at construction so
 * one adapter serves lists whose maps use different key names. The more button appears only when
 * an OnMusicSelectedListener is set by the time a row binds.
 */
package com.app.music.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of a song list: number, name and artist read under the list's own keys, and a more button
 * that hands the song to the OnMusicSelectedListener when one is set.
 */
public class MusicAdapter extends BaseAdapter<HashMap<String, String>> {

    public interface OnMusicSelectedListener {
        void onMusicSelected(HashMap hashMap);
    }

    private final String nameKey;
    private final String artistKey;
    private OnMusicSelectedListener onMusicSelectedListener;

    public MusicAdapter(ArrayList<HashMap<String, String>> data, String nameKey, String artistKey) {
        super(data);
        this.nameKey = nameKey;
        this.artistKey = artistKey;
    }

    public void setOnMusicSelectedListener(OnMusicSelectedListener onMusicSelectedListener) {
        this.onMusicSelectedListener = onMusicSelectedListener;
    }

    /**
     * Every song uses the same row layout.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, String> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, String> item, int position, int viewType, ArrayList<HashMap<String, String>> data) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        // Numbers start at one: position 0 shows "1".
        binding.text.setText(String.valueOf(position + 1));
        // String.valueOf turns a missing key into the text "null".
        binding.name.setText(String.valueOf(item.get(nameKey)));
        binding.content.setText(String.valueOf(item.get(artistKey)));
        // The listener is read when the row binds, so setting it after rows are shown changes them
        // only when they bind again.
        binding.more.setVisibility(onMusicSelectedListener == null ? View.GONE : View.VISIBLE);
        binding.more.setOnClickListener(view -> onMusicSelectedListener.onMusicSelected(item));
    }
}
