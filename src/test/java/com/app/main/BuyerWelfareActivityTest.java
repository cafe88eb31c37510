package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.CardStyler;
import net.FileUtil;

/** Welfare image: the image url is fetched (again on refresh); the shown image is saved under the download root. */
@RunWith(RobolectricTestRunner.class)
public class BuyerWelfareActivityTest {
    private LocalSite site;

    @Before
    public void start() throws Exception {
        site = new LocalSite();
    }

    @After
    public void stop() {
        site.stop();
    }

    @Test
    public void fetchesTheImageUrlAndRefreshes() {
        site.route("/", 200, "application/json", "{\"\":\"/img.png\"}");
        BuyerWelfareActivity activity = Robolectric.buildActivity(BuyerWelfareActivity.class).setup().get();
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        assertEquals(1, site.asked.size());
        activity.binding.button1.performClick();
        LocalSite.idleUntil(() -> site.asked.size() == 2 && !CardStyler.loadingDialog.isShowing());
        assertEquals(2, site.asked.size());
    }

    @Test
    public void saveWritesUnderTheDownloadRoot() {
        site.route("/", 500, "text/plain", "down");
        BuyerWelfareActivity activity = Robolectric.buildActivity(BuyerWelfareActivity.class).setup().get();
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        // with no image loaded there is nothing to save, and the loading dialog closes again
        activity.binding.button2.performClick();
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        assertFalse(CardStyler.loadingDialog.isShowing());
        activity.binding.img.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        activity.binding.button2.performClick();
        LocalSite.idleUntil(() -> !CardStyler.loadingDialog.isShowing());
        // folder and file names are hidden (""): the folder is <root> + app name, the blank file name is the folder
        File folder = new File(FileUtil.getDownloadDir() + activity.getString(R.string.gold6));
        assertTrue(folder.isDirectory());
        assertFalse(CardStyler.loadingDialog.isShowing());
    }
}
