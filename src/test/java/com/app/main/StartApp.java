/*
 * Starts the app's launcher activity under Robolectric and reports what it shows. It reads the
 * launch intent of the app's own package, builds that activity, then alternates advancing the main
 * looper's clock with real sleeps. After that it prints the visible texts of the window and of any
 * showing dialog, and draws the decor view into start.png under the screenshot.dir property,
 * default target. Native graphics mode lets the Canvas drawing produce real pixels.
 */
package com.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (run only with -Dtest=StartApp): Robolectric plays the host. It launches the
 * manifest's launcher activity, runs the main looper for some seconds, prints the texts of the screen and of
 * the open dialog, and writes the window as target/start.png. -Dapp.server=http://127.0.0.1:PORT points the
 * app's requests at a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent's component; asSubclass throws if it is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Fifty rounds of 100 ms of looper time plus 100 ms of real sleep, five seconds of each,
        // give work on other threads wall time to finish and post back.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView());
        // Only the latest dialog is printed, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        // Sizes are clamped to at least 1 because createBitmap rejects zero, e.g. an unmeasured 0
        // by 0 window yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot.dir", "target"), "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints each visible TextView's class and text; a view that is not
     * VISIBLE is skipped with its whole subtree, so children of hidden containers are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
