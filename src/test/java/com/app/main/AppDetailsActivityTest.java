/*
 * Tests AppDetailsActivity with a LocalSite and the static FirstActivity config, which setUp
 * resets. The page text fills the details, a recommendation list from an intent extra shows as
 * distinct apps, and the download button either starts TaskActivity or opens an options dialog,
 * depending on config. Intent keys come from SearchResultCallback.decryptString at run time, so
 * the tests use the same keys the app reads.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import json.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {
    private LocalSite site;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        // resetConfig runs before each test adds its own lanzou and config entries.
        LocalSite.resetConfig();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void detailsFillFromThePage() throws Exception {
        FirstActivity.lanzou.add(new HashMap<>(Map.of("", "/icon.png")));
        // The paragraph text must reach info, but the image path from the img tag must not.
        site.route("GET /", 200, null, "<p>Notes keeps your lists</p><img src=\"/shot.png\">");
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class).setup().get();
        LocalSite.idleUntil(() -> activity.binding.info.getText().length() > 0);
        assertTrue(activity.binding.info.getText().toString().contains("Notes keeps your lists"));
        assertFalse(activity.binding.info.getText().toString().contains("shot.png"));
        // no list of other apps came with the intent
        assertEquals(View.GONE, activity.binding.hot.getVisibility());
    }

    @Test
    public void recommendationsAreDistinctApps() {
        FirstActivity.lanzou.add(new HashMap<>(Map.of("", "")));
        // Sizes 4 and 6 sit on either side of a cap of five. Four apps give four names and six
        // give five, as Math.min(size, 5) expects.
        for (int size : new int[]{4, 6}) {
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(Map.of("", "app" + i));
            }
            // The recommendations travel in the intent as JSON text under the decoded key.
            String apps = Json.getInstance().toJson(list);
            // the draw is random: a few draws of each size
            for (int draw = 0; draw < 4; draw++) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class).putExtra(SearchResultCallback.decryptString("2c0a1508"), apps);
                RecyclerView rv = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get().binding.rv;
                // A 20000 px tall exact measure lays out every row, so
                // findViewHolderForAdapterPosition returns a holder for each position.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 20000);
                // A set keeps only distinct names, so a repeated app in a draw would drop its size
                // below Math.min(size, 5).
                Set<String> names = new HashSet<>();
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
                }
                assertEquals(Math.min(size, 5), names.size());
            }
        }
    }

    @Test
    public void gatedDownloadWithoutMarkerGoesToTaskActivity() {
        FirstActivity.lanzou.add(new HashMap<>(Map.of("", "")));
        // With this config value, a download click goes straight to TaskActivity and no dialog is
        // shown.
        FirstActivity.config.put("", "gate-7");
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class).setup().get();
        activity.binding.download.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), next.getComponent().getClassName());
        // and no download options open
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void openDownloadWithoutStoragePermissionAsksForItAndFetchesNothing() throws Exception {
        FirstActivity.lanzou.add(new HashMap<>(Map.of("", "open")));
        FirstActivity.config.put("", Map.of("", "Download"));
        // the link under the key that the app's search puts it (its own decoder, at run time)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class).putExtra(SearchResultCallback.decryptString("350811"), "/app/1")
                .putExtra(SearchResultCallback.decryptString("2c0a1508"), "[{\"\":\"A\"},{\"\":\"B\"},{\"\":\"C\"}]");
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        // Waiting for the start-up fetch of the link page lets the later check require that
        // exactly one request was made.
        LocalSite.idleUntil(() -> !site.asked.isEmpty());
        activity.binding.download.performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        LocalSite.idleUntil(() -> options.isShowing());
        // Without storage permission, the positive button closes the options and shows a different
        // dialog. site.asked still holds only the first GET, so nothing is downloaded.
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(options.isShowing());
        assertNotSame(options, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("GET /app/1"), site.asked);

        // the copy button puts the link on the clipboard
        options.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The neutral button copies the link passed in the intent, /app/1, to the clipboard.
        assertEquals("/app/1", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // a click on a recommendation opens its details
        LocalSite.clickRow(activity.binding.rv, 1);
        // clickRow on row 1 must start another AppDetailsActivity.
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
