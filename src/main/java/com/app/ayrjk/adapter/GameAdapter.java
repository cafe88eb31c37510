/*
 * Binds game rows, held as HashMaps, into ItemGameBinding cards with an image and a name, using a
 * single view type.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.databinding.ItemGameBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.app.main.base.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Game card of the game lists and the game search: the cover image and the name. */
public class GameAdapter extends BaseAdapter<HashMap<String, Object>> {

    public GameAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemGameBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemGameBinding binding = (ItemGameBinding) viewBinding;
        // The map key comes from GameFragment.decryptString at bind time. String.valueOf turns a
        // missing value into the text "null" before Glide loads it.
        Glide.with(context).load(String.valueOf(item.get(GameFragment.decryptString("12151612")))).into(binding.image);
        // The same String.valueOf conversion applies here, so a missing name shows as "null".
        binding.name.setText(String.valueOf(item.get(GameFragment.decryptString("151e10"))));
    }
}
