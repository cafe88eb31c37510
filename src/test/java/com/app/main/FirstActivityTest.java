/*
 * Tests FirstActivity's start-up fetch against a page with no usable config. Each failure shows a
 * picker of five entries whose positive button requests the page again, and after five failed
 * requests the activity finishes.
 */
package com.app.main;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private LocalSite site;

    @Before
    public void startServer() throws Exception {
        site = new LocalSite();
        site.route("/", 200, "text/html", "<html>no config here</html>");
    }

    @After
    public void stopServer() {
        site.stop();
    }

    private static AlertDialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the latest dialog only when it is a showing AlertDialog with a list view;
        // otherwise it returns null, so await keeps polling.
        return dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getListView() != null ? (AlertDialog) dialog : null;
    }

    @Test
    public void unusableAnswerShowsLinePickerAndPickRequestsAgain() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        LocalSite.await(() -> picker() != null);
        AlertDialog picker = picker();
        // Exactly one request comes before the first picker.
        assertEquals(1, site.asked.size());
        assertEquals(5, picker.getListView().getCount());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The pick must bring a second request and a new picker instance, while the activity stays
        // open.
        LocalSite.await(() -> site.asked.size() == 2 && picker() != null && picker() != picker);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void fiveFailuresCloseTheApp() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The loop runs for n = 1 to 4. Each round waits for the n-th request and its picker, then
        // clicks positive; no picker is clicked after the fifth request.
        for (int n = 1; n < 5; n++) {
            int expected = n;
            LocalSite.await(() -> site.asked.size() == expected && picker() != null);
            AlertDialog picker = picker();
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Each round waits until the clicked picker is no longer the latest showing list
            // dialog before the next one.
            LocalSite.await(() -> picker() != picker);
        }
        LocalSite.await(activity::isFinishing);
        // The first request plus four retries make exactly five.
        assertEquals(5, site.asked.size());
    }
}
