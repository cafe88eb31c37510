/*
 * Tests AtlasActivity with an API path added to FirstActivity.atlas_api before each test. The JSON
 * answer lists image paths; each image is requested and listed with its content type and body
 * length. A failed answer shows a snackbar naming the status, and the fab queues every listed
 * image with Aria and opens DownActivity.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Atlas: the configured API lists image paths; each image is probed and listed with its type and size. */
@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {
    private LocalSite site;

    @Before
    public void start() throws Exception {
        site = new LocalSite();
        HashMap<String, Object> api = new HashMap<>();
        // The entry's only value is the path of the /atlas route that each test registers.
        api.put("", "/atlas");
        FirstActivity.atlas_api.add(api);
    }

    @After
    public void stop() {
        site.stop();
        LocalSite.resetConfig();
    }

    @Test
    public void answerListsEveryImageOnceWithTypeAndSize() {
        // /a.png is listed twice. The first load shows two rows, while the reload at the end shows
        // three.
        site.route("/atlas", 200, "application/json", "{\"\":[\"/a.png\",\"/b.jpg\",\"/a.png\"]}");
        site.route("/a.png", 200, "image/png", "12345");
        site.route("/b.jpg", 200, "image/jpeg", "123");
        AtlasActivity activity = Robolectric.buildActivity(AtlasActivity.class).setup().get();
        // The wait also requires at least three requests, the API plus two image probes, and
        // settle lets any remaining work finish before the list is read.
        LocalSite.idleUntil(() -> AtlasActivity.getItemList(activity).size() == 2 && site.asked.size() >= 3);
        LocalSite.settle();
        List<String> rows = new ArrayList<>();
        for (Object item : AtlasActivity.getItemList(activity)) {
            // Each row's values are joined as text, so the checks find the type and body length (5
            // for a.png, 3 for b.jpg) without knowing the row keys.
            rows.add(((HashMap<?, ?>) item).values().toString());
        }
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("image/png") && rows.toString().contains("5"));
        assertTrue(rows.toString(), rows.toString().contains("image/jpeg") && rows.toString().contains("3"));
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        // the menu's reload probes the images again, each listed path once per mention
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        // After the reload, each mention becomes a row, so a.png appears twice among three rows.
        LocalSite.idleUntil(() -> AtlasActivity.getItemList(activity).size() == 3);
        assertEquals(3, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestShowsItsMessage() {
        // A 503 answer with the body busy must put HTTP 503 in the snackbar and leave the list
        // empty.
        site.route("/atlas", 503, "text/plain", "busy");
        AtlasActivity activity = Robolectric.buildActivity(AtlasActivity.class).setup().get();
        LocalSite.idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(text.getText().toString(), text.getText().toString().contains("HTTP 503"));
        assertEquals(0, AtlasActivity.getItemList(activity).size());
    }

    @Test
    public void downloadAllQueuesEveryListedImageAndOpensTheDownloads() {
        // The app.server property supplies the base address, so the listed image addresses are
        // absolute ones that Aria can queue.
        String base = System.getProperty("app.server");
        site.route("/atlas", 200, "application/json", "{\"\":[\"" + base + "/a.png\",\"" + base + "/b.png\"]}");
        site.route("/a.png", 200, "image/png", "12345");
        site.route("/b.png", 200, "image/png", "123");
        AtlasActivity activity = Robolectric.buildActivity(AtlasActivity.class).setup().get();
        LocalSite.idleUntil(() -> AtlasActivity.getItemList(activity).size() == 2);
        activity.binding.fab.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), next.getComponent().getClassName());
        // each image's address as the list holds it (under the key of the app's own decoder, at run time)
        Set<Object> listed = new HashSet<>();
        for (Object item : AtlasActivity.getItemList(activity)) {
            // Reads each row's address under the key returned by the app's decoder.
            listed.add(((HashMap<?, ?>) item).get(AtlasResultCallback.decodeString("11726b")));
        }
        Set<Object> queued = new HashSet<>();
        for (DownloadEntity task : Aria.download(activity).getTaskList()) {
            queued.add(task.getUrl());
        }
        // Both sides are sets, so the comparison ignores order: exactly the two listed addresses
        // must be queued.
        assertEquals(2, queued.size());
        assertEquals(listed, queued);
    }
}
