/*
 * Drives QqBindingActivity under Robolectric against a LocalSite server that is started before
 * each test and stopped after it, so routes and recorded requests never carry over. Each test
 * routes a canned answer, types a number and clicks the fab through lookUp. It then idles the main
 * looper until the result view, a dialog or the request log shows the outcome.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Number look-up: the typed number is asked for; the answer's three fields are shown and can be copied. */
@RunWith(RobolectricTestRunner.class)
public class QqBindingActivityTest {
    /**
     * Local server: its routes answer the activity's requests and its asked list records each one
     * in order.
     */
    private LocalSite site;

    @Before
    public void start() throws Exception {
        site = new LocalSite();
    }

    @After
    public void stop() {
        site.stop();
    }

    /**
     * Builds the activity through its full lifecycle, fills the number field and presses the fab,
     * then returns without waiting so each test picks its own wait condition.
     */
    private QqBindingActivity lookUp(String number) {
        QqBindingActivity activity = Robolectric.buildActivity(QqBindingActivity.class).setup().get();
        activity.binding.textInputEditText1.setText(number);
        activity.binding.fab.performClick();
        return activity;
    }

    @Test
    public void answerShowsTheThreeFieldsAndCopyTakesThem() {
        // field names are hidden (""), so all three fields read the same entry
        site.route("/10001", 200, "application/json", "{\"\":\"A\"}");
        QqBindingActivity activity = lookUp("10001");
        // The answer arrives asynchronously, so the looper is idled until the result view has
        // text; asserting at once would see it empty.
        LocalSite.idleUntil(() -> activity.binding.textview.length() > 0);
        assertEquals("AAA", activity.binding.textview.getText().toString());
        activity.binding.copy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("AAA", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void failedRequestShowsItsMessage() {
        site.route("/10001", 500, "text/plain", "down");
        QqBindingActivity activity = lookUp("10001");
        // Waits until the latest dialog is no longer the shared loading dialog, meaning a new
        // dialog, the error one, has replaced it.
        LocalSite.idleUntil(() -> ShadowDialog.getLatestDialog() != net.CardStyler.loadingDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The shown message doubles as the failure text, so a mismatch prints what was actually
        // displayed.
        assertTrue(message.getText().toString(), message.getText().toString().contains("HTTP 500"));
        // A failed request must leave the result view empty.
        assertEquals("", activity.binding.textview.getText().toString());
    }

    @Test
    public void emptyNumberIsRefused() {
        lookUp("");
        // No request is expected, so there is no condition to wait on; settle just drains pending
        // work, and the empty asked list proves the empty input never reached the server.
        LocalSite.settle();
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(site.asked.isEmpty());
    }
}
