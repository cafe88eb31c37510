/*
 * Tests SearchAppActivity's app search against LocalSite, through both the configured search path
 * and the sources listed in FirstActivity.lanzou. Response keys and config keys come from
 * SearchResultCallback.decryptString, reached through k, and from
 * AppSearchSuccessCallback.decryptString, so the canned JSON uses the same keys the app reads.
 * Setup calls LocalSite.resetConfig before each test, since the tests add entries to those static
 * collections.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.app.ayrjk.databinding.ActivitySearchAppBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.HttpRequest;
import json.Json;
import net.CardStyler;

@RunWith(RobolectricTestRunner.class)
public class SearchAppActivityTest {
    private LocalSite site;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        LocalSite.resetConfig();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * Turns an encoded key into the string the app itself uses, so test data and app code share
     * keys.
     */
    private static String k(String hex) {
        return SearchResultCallback.decryptString(hex);
    }

    /**
     * Types the keyword and clicks the search text, then returns the binding without waiting for
     * the answer.
     */
    private static ActivitySearchAppBinding search(SearchAppActivity activity, String keyword) {
        ActivitySearchAppBinding binding = activity.binding;
        binding.searchEdit.setText(keyword);
        binding.searchText.performClick();
        return binding;
    }

    @Test
    public void searchOfAllSourcesListsResultsAndOpensDetails() throws Exception {
        FirstActivity.config.put("", "/search");
        FirstActivity.config.put(k("a97c05777017645324796639"), k("28130f0b") + "//apps" + k("6e42030d4d"));
        // Three results whose values differ only by index, so row 1 can be traced to the name Chat
        // 1 and the id i1.
        List<Map<String, Object>> apps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            apps.add(Map.of(k("2e0003073531020f"), "Chat " + i, k("33151c10"), "apk", k("34120b07"), "/file/" + i, k("2902"), "i" + i));
        }
        // The route key includes the method, so only a GET on /search is answered.
        site.route("GET /search", 200, null, Json.getInstance().toJson(Map.of(k("341e1203"), apps)));
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        ActivitySearchAppBinding binding = search(activity, "chat");
        LocalSite.idleUntil(() -> binding.rv.getAdapter() != null);
        assertEquals(3, binding.rv.getAdapter().getItemCount());
        assertFalse(CardStyler.loadingDialog.isShowing());

        // Clicking row 1 must open AppDetailsActivity with an extra ending in that row's id.
        LocalSite.clickRow(binding.rv, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(k("350811")).endsWith("i1"));
        // the details screen shows that result's name and asks its link
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, next).setup().get();
        assertEquals("Chat 1", details.binding.name.getText().toString());
        LocalSite.idleUntil(() -> site.asked.size() == 2);
        assertEquals("GET " + new URL(HttpRequest.resolve(next.getStringExtra(k("350811")))).getPath(), site.asked.get(1));

        binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sourceChosenInTheDialogIsSearchedAndItsResultOpensTheFolder() throws Exception {
        // Two sources are added; the dialog's item at position 1 picks the second, so only a POST
        // to /other is expected.
        HashMap<String, Object> source = new HashMap<>();
        source.put("", "/folder");
        FirstActivity.lanzou.add(source);
        FirstActivity.lanzou.add(new HashMap<>(Map.of("", "/other")));
        site.route("POST /other", 200, null, Json.getInstance().toJson(Map.of(AppSearchSuccessCallback.decryptString("420d0118"), List.of(Map.of("", "f1")))));
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        activity.binding.searchEdit.setText("tools");
        activity.binding.switchCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        LocalSite.idleUntil(() -> activity.binding.rv.getAdapter() != null);
        assertEquals(List.of("POST /other"), site.asked);
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());

        // A result from a chosen source opens LanzouFolderActivity rather than the details screen.
        LocalSite.clickRow(activity.binding.rv, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), next.getComponent().getClassName());

        // an answer that holds no list, then another search
        site.route("POST /other", 200, null, "{}");
        activity.binding.searchText.performClick();
        LocalSite.idleUntil(() -> site.asked.size() == 2 && !CardStyler.loadingDialog.isShowing());
        activity.binding.searchText.performClick();
        LocalSite.idleUntil(() -> site.asked.size() == 3);
        assertEquals(3, site.asked.size());
    }

    @Test
    public void failedSearchClosesTheLoadingDialogAndListsNothing() throws Exception {
        FirstActivity.config.put("", "/search");
        site.route("GET /search", 500, null, "down");
        SearchAppActivity activity = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        search(activity, "chat");
        // Waits for the request and for the loading dialog to close; the adapter stays null
        // because no result list was built.
        LocalSite.idleUntil(() -> !site.asked.isEmpty() && !CardStyler.loadingDialog.isShowing());
        assertFalse(CardStyler.loadingDialog.isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
