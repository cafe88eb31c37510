/*
 * Builds the fourth tab from static data on FirstActivity: header texts come from its config map
 * and list rows from fourItem, shown through an InformListAdapter. A row click goes to openItem,
 * which compares one field of the row with a constant string. The result chooses between the
 * in-app browser and a system VIEW intent.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.ayrjk.adapter.InformListAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentFourBinding;
import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.main.NavClickListener;

import java.util.HashMap;

import net.CardStyler;

/**
 * The fourth tab ("my"): header texts, the configured entries of FirstActivity.fourItem (each opens
 * its page in BrowserActivity or through a VIEW intent, like the inform lists) and item three, the
 * downloads.
 */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        // String.valueOf shows a missing config key as the text "null" rather than failing.
        binding.title.setText(String.valueOf(FirstActivity.config.get(InformFragment.stringDecrypt("", 123))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(InformFragment.stringDecrypt("", 123))));
        CardStyler.style(context, binding.cardOne, 12, 12, 0, 0);
        CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
        BaseAdapter adapter = new InformListAdapter(FirstActivity.fourItem);
        // The adapter passes items as Object, so each is cast to a String-to-Object map; a row of
        // another type would throw ClassCastException.
        adapter.setOnItemClickListener((view, position, item) -> openItem(view, (HashMap<String, Object>) item));
        binding.rv.setAdapter(adapter);
        binding.itemThree.setOnClickListener(new NavClickListener(4, this));
    }

    private void openItem(View view, HashMap<String, Object> item) {
        // Matching rows open BrowserActivity with two extras copied from the row; any other row's
        // field is treated as a URI for ACTION_VIEW.
        if (String.valueOf(item.get(InformFragment.stringDecrypt("", 123))).equals(InformFragment.stringDecrypt("", 123))) {
            Intent intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(InformFragment.stringDecrypt("", 123), String.valueOf(item.get(InformFragment.stringDecrypt("", 123))));
            intent.putExtra(InformFragment.stringDecrypt("", 123), String.valueOf(item.get(InformFragment.stringDecrypt("", 123))));
            startActivity(intent);
        } else {
            // Exceptions such as ActivityNotFoundException, when no app handles the URI, are
            // printed and the click does nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get(InformFragment.stringDecrypt("", 123)))));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point that takes the fragment explicitly and uses its context to start
     * DownActivity.
     */
    public static void openItemThree(FourFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.context, DownActivity.class));
    }
}
