/*
 * Runs LanzouFolderActivity against a LocalSite that is created before each test and stopped after
 * it. Opening a folder first GETs the folder path, whose text becomes the description card, and
 * then POSTs to the same path for the item list; site.asked pins that order. A file row starts
 * AppDetailsActivity and a folder row starts another LanzouFolderActivity, and each of them asks
 * for its own path. The second test makes either request fail and checks that the refresh layout
 * returns to None and that a pull asks again.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;
import java.util.Map;

import http.HttpRequest;
import json.Json;

@RunWith(RobolectricTestRunner.class)
public class LanzouFolderActivityTest {
    private LocalSite site;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * Passes the argument through the app's own LanzouFolderCallback.decode, so extra names, map
     * keys and link pieces match what the activity reads.
     */
    private static String k(String hex) {
        return LanzouFolderCallback.decode(hex);
    }

    /** The folder link as the app's callers build it, and the path it asks on this machine. */
    private static final String LINK = k("75766a6e") + "//pan" + k("3327666828") + "b0top";

    /**
     * LocalSite routes on the method and path only, so only the path of the address that
     * HttpRequest resolves is kept.
     */
    private static String path(String link) throws Exception {
        return new URL(HttpRequest.resolve(link)).getPath();
    }

    private LanzouFolderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouFolderActivity.class);
        // The link travels in an extra whose name is decoded in the same way.
        intent.putExtra(k("686d74"), LINK);
        return Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup().get();
    }

    @Test
    public void folderListsItsItemsAndOpensFilesAndSubfolders() throws Exception {
        String folderPath = path(LINK);
        site.route("GET " + folderPath, 200, null, "about the folder");
        Map<String, Object> file = Map.of(k("736566625054676a"), "Notes", k("6e707975"), "apk", k("69776e62"), "/f/notes", k("7467"), "f1");
        Map<String, Object> sub = Map.of(k("69776e62"), "/s/" + k("fb1a7b093567392b77"), k("7467"), "b0sub");
        // The list body is JSON holding two maps: a file with four fields and a subfolder with
        // two, whose id ends in b0sub.
        site.route("POST " + folderPath, 200, null, Json.getInstance().toJson(Map.of(k("697b7766"), List.of(file, sub))));
        LanzouFolderActivity activity = open();
        LocalSite.idleUntil(() -> activity.binding.rv.getAdapter() != null);
        // Exactly two requests, page first, then list; an extra request or the reverse order
        // fails.
        assertEquals(List.of("GET " + folderPath, "POST " + folderPath), site.asked);
        assertEquals(View.VISIBLE, activity.binding.contentCard.getVisibility());
        assertEquals("about the folder", activity.binding.content.getText().toString());
        // The two listed entries are expected in the last two rows, so positions are counted from
        // the end rather than from zero.
        int rows = activity.binding.rv.getAdapter().getItemCount();

        LocalSite.clickRow(activity.binding.rv, rows - 2);
        // getNextStartedActivity consumes the recorded intent, so each click's intent is read
        // exactly once.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("/f/notes", details.getStringExtra(k("69776e62")));
        AppDetailsActivity page = Robolectric.buildActivity(AppDetailsActivity.class, details).setup().get();
        assertEquals("Notes", page.binding.name.getText().toString());
        // Building the details page sends the third request, which must be a GET of the link
        // carried in its intent.
        LocalSite.idleUntil(() -> site.asked.size() == 3);
        assertEquals("GET " + path(details.getStringExtra(k("686d74"))), site.asked.get(2));

        LocalSite.clickRow(activity.binding.rv, rows - 1);
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), folder.getComponent().getClassName());
        assertTrue(folder.getStringExtra(k("686d74")).endsWith("b0sub"));
        // Only setup matters here; the new folder activity's page request becomes the fourth entry
        // in site.asked.
        Robolectric.buildActivity(LanzouFolderActivity.class, folder).setup();
        LocalSite.idleUntil(() -> site.asked.size() == 4);
        assertEquals("GET " + path(folder.getStringExtra(k("686d74"))), site.asked.get(3));

        // the description sheet shows the folder text and closes again
        activity.binding.contentCard.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("about the folder", ((TextView) sheet.findViewById(R.id.subTitle)).getText().toString());
        // button2 both copies the description and dismisses the sheet, as the next two assertions
        // check.
        sheet.findViewById(R.id.button2).performClick();
        assertEquals("about the folder", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void failedListRequestEndsTheRefreshAndAPullAsksAgain() throws Exception {
        site.route("GET " + path(LINK), 200, null, "about the folder");
        site.route("POST " + path(LINK), 500, null, "down");
        LanzouFolderActivity activity = open();
        // Waits both for the two requests and for the failed POST to bring the refresh layout back
        // to None.
        LocalSite.idleUntil(() -> site.asked.size() == 2 && activity.binding.srl.getState() == RefreshState.None);
        assertEquals(RefreshState.None, activity.binding.srl.getState());
        // No adapter at all, so a failed list produces no rows.
        assertNull(activity.binding.rv.getAdapter());

        // A refresh repeats the whole GET-then-POST sequence, so the log grows from 2 to 4 entries
        // in that order.
        activity.binding.srl.autoRefresh();
        LocalSite.idleUntil(() -> site.asked.size() == 4);
        assertEquals(List.of("GET " + path(LINK), "POST " + path(LINK), "GET " + path(LINK), "POST " + path(LINK)), site.asked);

        // a failed page request ends the refresh too
        LocalSite.idleUntil(() -> activity.binding.srl.getState() == RefreshState.None);
        // Only the page route is switched to fail; the wait then expects a fifth request and a
        // refresh state back at None.
        site.route("GET " + path(LINK), 500, null, "down");
        activity.binding.srl.autoRefresh();
        LocalSite.idleUntil(() -> site.asked.size() == 5 && activity.binding.srl.getState() == RefreshState.None);
        assertEquals(RefreshState.None, activity.binding.srl.getState());
    }
}
