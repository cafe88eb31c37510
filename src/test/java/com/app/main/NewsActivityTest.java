/*
 * Starts a LocalSite and puts a nested map holding "today" into the static FirstActivity.config
 * before each test. After each test it stops the site and clears the config statics. menuDialog
 * opens the options dialog through onOptionsItemSelected and returns the latest dialog. A fresh
 * dialog is opened for each button the test presses.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** News: the two panes and the menu's dialog (open, copy, download). */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private LocalSite site;

    @Before
    public void start() throws Exception {
        site = new LocalSite();
        HashMap<String, Object> purpose = new HashMap<>();
        purpose.put("", "today");
        // config is static and shared across tests, so this entry is added here and removed again
        // by resetConfig in stop.
        FirstActivity.config.put("", purpose);
    }

    @After
    public void stop() {
        site.stop();
        LocalSite.resetConfig();
    }

    private static AlertDialog menuDialog(NewsActivity activity) {
        // The menu item with id 0 is handed straight to the handler; idling the looper lets the
        // dialog show before it is read as the latest one.
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void panesAndMenuDialog() {
        // the daily image's address is hidden (""), so Glide gets no address to load here
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // button2 swaps the panes: linear1 is hidden and linear2 is shown.
        activity.binding.button2.performClick();
        assertEquals(View.GONE, activity.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.linear2.getVisibility());

        AlertDialog dialog = menuDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        menuDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());

        // Permissions are granted before the neutral button is pressed, so the download takes the
        // granted path that shows the snackbar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        menuDialog(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // download granted: the snackbar shows (its action has a hidden, blank label, so Material hides it)
        LocalSite.idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertNotNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    }
}
