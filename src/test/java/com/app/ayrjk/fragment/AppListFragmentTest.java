/*
 * Robolectric tests that run AppListFragment against a LocalSite. serve registers two routes: a
 * folder page answering GET and a JSON answer to POST. show attaches the fragment, and each test
 * waits for the network result before checking the list, a recreation, or the retry panel. Every
 * test calls serve first, because stop uses the site it creates.
 */
package com.app.ayrjk.fragment;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.main.LanzouFolderActivity;
import com.app.main.LocalSite;
import com.app.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    private LocalSite site;

    /**
     * pageStatus applies only to the GET route. The POST route always answers 200 with a
     * one-element JSON array.
     */
    private void serve(int pageStatus) throws Exception {
        site = new LocalSite();
        site.route("GET /folder", pageStatus, null, "p");
        site.route("POST /folder", 200, null, "{\"\":[{\"\":\"app\"}]}");
    }

    @After
    public void stop() {
        site.stop();
    }

    private static AppListFragment show(FragmentActivity activity) {
        activity.setTheme(R.style.AppTheme);
        AppListFragment fragment = new AppListFragment("folder", 0, new ArrayList<>());
        // commitNow attaches the fragment synchronously, so its binding exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void tabListsFolderAndItemOpensFolderScreen() throws Exception {
        serve(200);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = show(activity);
        // A one-item answer is awaited as an adapter count of 2. The second recorded request must
        // be the POST, which means the GET is sent first.
        LocalSite.await(() -> fragment.binding.rv.getAdapter() != null && fragment.binding.rv.getAdapter().getItemCount() == 2);
        assertEquals("POST /folder", site.asked.get(1));
        // Idling the main looper lets the list lay out, so position 1 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LanzouFolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedTabListsItsFolderAgain() throws Exception {
        serve(200);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        show(controller.get());
        // Each load makes two requests, GET then POST. After recreation the count reaches four and
        // the third request is again the GET, so the folder is loaded from the start.
        LocalSite.await(() -> site.asked.size() == 2);
        controller.recreate();
        LocalSite.await(() -> site.asked.size() == 4);
        assertEquals("GET /folder", site.asked.get(2));
    }

    @Test
    public void failedPageShowsRetry() throws Exception {
        serve(500);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = show(activity);
        LocalSite.await(() -> fragment.binding.layout.getVisibility() == View.VISIBLE);
        // With a 500 page the retry panel becomes visible. Clicking sx hides it before the
        // assertion runs.
        fragment.binding.sx.performClick();
        assertEquals(View.GONE, fragment.binding.layout.getVisibility());
    }
}
