/*
 * Handles a click on a search result by opening one of two activities, with extras built from the
 * clicked map and the URL of the owning SearchAppActivity, reached through the
 * AppSearchSuccessCallback held in target. Every extra key and compared constant comes from
 * AppSearchSuccessCallback.decryptString at run time.
 */
package com.app.main;

import android.content.Intent;
import android.view.View;

import com.app.ayrjk.base.BaseAdapter;

import java.util.HashMap;

import net.CardStyler;

public final class SearchResultLauncher implements BaseAdapter.OnItemClickListener {
    public final Object target;
    /**
     * Fixed at construction and sent as the last extra in either branch, independent of the
     * clicked index i.
     */
    public final int position;

    @Override
    public final void onItemClick(View view, int i, Object o) {
        AppSearchSuccessCallback callback = (AppSearchSuccessCallback) target;
        HashMap<?, ?> map = (HashMap<?, ?>) o;
        // Folder results open the folder browser, everything else opens the details page
        if (String.valueOf(map.get(AppSearchSuccessCallback.decryptString(""))).contains(AppSearchSuccessCallback.decryptString(""))) {
            Intent intent = new Intent(callback.source.context, LanzouFolderActivity.class);
            String decryptString = AppSearchSuccessCallback.decryptString("");
            String decryptString1 = AppSearchSuccessCallback.decryptString("");
            SearchAppActivity activity2 = callback.source;
            // The URL extra joins a prefix, the part of the activity's URL between two markers
            // found by CardStyler.between, a separator, and a value from the clicked map.
            intent.putExtra(decryptString, new StringBuilder().append(decryptString1).append(CardStyler.between(SearchAppActivity.getUrl(activity2), AppSearchSuccessCallback.decryptString(""), AppSearchSuccessCallback.decryptString(""))).append(AppSearchSuccessCallback.decryptString("")).append(map.get(AppSearchSuccessCallback.decryptString(""))).toString());
            intent.putExtra(AppSearchSuccessCallback.decryptString(""), position);
            activity2.startActivity(intent);
            return;
        }
        Intent intent = new Intent(callback.source.context, AppDetailsActivity.class);
        // A missing map value becomes the text "null" through String.valueOf rather than failing.
        intent.putExtra(AppSearchSuccessCallback.decryptString(""), String.valueOf(map.get(AppSearchSuccessCallback.decryptString(""))).replace(AppSearchSuccessCallback.decryptString(""), ""));
        intent.putExtra(AppSearchSuccessCallback.decryptString(""), String.valueOf(map.get(AppSearchSuccessCallback.decryptString(""))));
        intent.putExtra(AppSearchSuccessCallback.decryptString(""), String.valueOf(map.get(AppSearchSuccessCallback.decryptString(""))));
        intent.putExtra(AppSearchSuccessCallback.decryptString(""), AppSearchSuccessCallback.decryptString("").concat(String.valueOf(map.get(AppSearchSuccessCallback.decryptString("")))));
        String decryptString = AppSearchSuccessCallback.decryptString("");
        String decryptString1 = AppSearchSuccessCallback.decryptString("");
        SearchAppActivity activity2 = callback.source;
        // Unlike the first branch, the last part of this URL is read from the activity's list at
        // the clicked index i, not from the map passed in.
        intent.putExtra(decryptString, new StringBuilder().append(decryptString1).append(CardStyler.between(SearchAppActivity.getUrl(activity2), AppSearchSuccessCallback.decryptString(""), AppSearchSuccessCallback.decryptString(""))).append(AppSearchSuccessCallback.decryptString("")).append(SearchAppActivity.getListmap(activity2).get(i).get(AppSearchSuccessCallback.decryptString(""))).toString());
        intent.putExtra(AppSearchSuccessCallback.decryptString(""), position);
        activity2.startActivity(intent);
    }

    public SearchResultLauncher(int i, Object target) {
        this.target = target;
        this.position = i;
    }
}
