/*
 * Tests BrowserActivity. The intent's address becomes both the title and the WebView's first
 * loaded URL. A download started in the WebView opens a dialog whose neutral button copies the
 * file link and whose negative button opens it in another activity. Both addresses point at port 1
 * on localhost, and no server is started for them.
 */
package com.app.main;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private static final String PAGE = "http://127.0.0.1:1/page";
    private static final String FILE = "http://127.0.0.1:1/app.apk";

    private BrowserActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", PAGE);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private AlertDialog download(BrowserActivity activity) {
        WebView web = activity.mAgentWeb.getWebCreator().getWebView();
        // Calls the download listener the activity registered on the WebView directly, with an APK
        // MIME type and a length of 10, as a real download start would.
        shadowOf(web).getDownloadListener().onDownloadStart(FILE, "ua", "", "application/vnd.android.package-archive", 10);
        // Idling the main looper lets the dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensUrlWithTitleAndDownloadCopiesLink() {
        BrowserActivity activity = open();
        assertEquals(PAGE, activity.binding.title.getText().toString());
        assertEquals(PAGE, shadowOf(activity.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        download(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(FILE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadOpensInBrowser() {
        BrowserActivity activity = open();
        download(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The started intent must carry the file address as its data.
        assertEquals(Uri.parse(FILE), shadowOf(activity).getNextStartedActivity().getData());
    }
}
