/*
 * Checks RandomBeautiesActivity against a LocalSite server whose root route answers with a JSON
 * object holding a video address of the form base/v/N.mp4. The played address is read from
 * BaseVideoView's private mUrl field by reflection. Menu actions are fired through
 * onOptionsItemSelected with RoboMenuItem ids 0 (next video) and 1 (the dialog). The dialog's
 * buttons are then pressed directly. Teardown stops the server and calls LocalSite.resetConfig,
 * since the tests write into the static FirstActivity.config map.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import net.CardStyler;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** Job 6: the API's video url plays; "next" fetches another; the dialog downloads it with Aria or copies it. */
@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    private LocalSite site;
    /**
     * Server root address, used both in the canned answers and in the expected urls.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        base = site.base;
    }

    @After
    public void tearDown() {
        site.stop();
        LocalSite.resetConfig();
    }

    /**
     * Re-routes the root path so the next fetch returns video N; a later call replaces the earlier
     * answer, e.g. answer(2) makes the second request return base/v/2.mp4.
     */
    private void answer(int video) {
        site.route("/", 200, "application/json", "{\"\":\"" + base + "/v/" + video + ".mp4\"}");
    }

    /**
     * The player keeps its address in the private mUrl field, so reflection reads it straight off
     * the activity's video view.
     */
    private static Object playerUrl(RandomBeautiesActivity activity) throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return f.get(activity.binding.videoview);
    }

    @Test
    public void fetchedUrlPlaysNextFetchesAnotherAndDialogDownloadsAndCopies() throws Exception {
        answer(1);
        RandomBeautiesActivity activity = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        // The first fetch starts during setup; once the loading dialog is closed, its answer has
        // been applied.
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        assertEquals(base + "/v/1.mp4", playerUrl(activity));
        answer(2);
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        // Both conditions are needed: the loading dialog was already closed after the first fetch,
        // so only a second entry in asked shows that the new fetch ran.
        LocalSite.idleUntil(() -> site.asked.size() == 2 && !CardStyler.loadingDialog.isShowing());
        String next = base + "/v/2.mp4";
        assertEquals(next, playerUrl(activity));

        // A config entry is stored and a permission granted before menu item 1 opens the dialog;
        // the looper is idled so the dialog is showing before its buttons are used.
        HashMap<String, Object> texts = new HashMap<>();
        texts.put("", "Save");
        FirstActivity.config.put("", texts);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button copies the current address, so the clipboard must hold the second
        // video, not the first.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(next, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The positive button starts an Aria download; the task is listed asynchronously, so the
        // looper is idled until it appears, and its file path must lie under the app's download
        // directory.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalSite.idleUntil(() -> findTask(activity, next) != null);
        assertTrue(findTask(activity, next).getFilePath().startsWith(net.FileUtil.getDownloadDir()));
    }

    @Test
    public void browserButtonBeforeAnyVideoDoesNothing() {
        // A 500 answer means no video address is ever stored, which is the state this test needs.
        site.route("/", 500, "text/plain", "down");
        RandomBeautiesActivity activity = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        FirstActivity.config.put("", new HashMap<String, Object>());
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no address, the negative button only closes the dialog and no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Linear scan of Aria's task list for an exact url match; a null list is treated like no match
     * and yields null.
     */
    private DownloadEntity findTask(RandomBeautiesActivity activity, String url) {
        List<DownloadEntity> tasks = Aria.download(activity).getTaskList();
        if (tasks != null) {
            for (DownloadEntity task : tasks) {
                if (url.equals(task.getUrl())) {
                    return task;
                }
            }
        }
        return null;
    }
}
