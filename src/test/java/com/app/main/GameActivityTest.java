/*
 * Tests GameActivity's six tabs. Each GameFragment fetches page /1 with an empty ?= query and
 * makes cards from it, appends the next page on load more, and goes back to page one on refresh. A
 * card opens GameBrowserActivity, whose back key steps through WebView history. Other tests check
 * the pager's item ids and that a failed first page leaves a tab empty.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.fragment.GameFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Games: each tab's page is parsed into cards (markers are hidden, so every character of the page is one card),
 * more pages are appended, a card opens the game page full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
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
     * Takes the first attached GameFragment as the first tab, and throws instead of returning null
     * so a missing tab fails with a clear message.
     */
    private static GameFragment firstTab(GameActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameFragment) {
                return (GameFragment) f;
            }
        }
        throw new AssertionError("no game tab");
    }

    @Test
    public void tabsShowCardsLoadMoreAndOpenAGame() throws Exception {
        // Page 1, abc, gives three cards and page 2, de, gives two: one card per character.
        site.route("/1", 200, "text/html", "abc");
        site.route("/2", 200, "text/html", "de");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals(6, activity.binding.tab.getTabCount());
        GameFragment tab = firstTab(activity);
        LocalSite.idleUntil(() -> tab.binding.rv.getAdapter() != null && tab.binding.rv.getAdapter().getItemCount() == 3);
        assertEquals(3, tab.binding.rv.getAdapter().getItemCount());

        // a failed page is asked again by the next load
        site.route("/2", 500, "text/plain", "down");
        // A 500 on page 2 must end the load with no cards added and the state back at None.
        tab.binding.srl.autoLoadMore();
        LocalSite.idleUntil(() -> site.asked.contains("GET /2?=") && tab.binding.srl.getState() == RefreshState.None);
        site.route("/2", 200, "text/html", "de");
        // insertions records adapter insert notifications as start+count. Only 3+2 may appear, so
        // the failed load inserted nothing and the retry appended two cards after the first three.
        List<String> inserted = LocalSite.insertions(tab.binding.rv.getAdapter());
        tab.binding.srl.autoLoadMore();
        LocalSite.idleUntil(() -> GameFragment.getListMap(tab).size() == 5 && tab.binding.srl.getState() == RefreshState.None);
        assertEquals(5, tab.binding.rv.getAdapter().getItemCount());
        assertEquals(List.of("3+2"), inserted);
        // Page 2 is requested twice, once failing and once on retry, so a failure does not move
        // the page count forward.
        assertEquals(2, Collections.frequency(site.asked, "GET /2?="));

        int asked = site.asked.size();
        // Refresh starts again at page 1, and the list drops from five cards back to three.
        tab.binding.srl.autoRefresh();
        LocalSite.idleUntil(() -> site.asked.size() > asked && GameFragment.getListMap(tab).size() == 3);
        assertEquals("GET /1?=", site.asked.get(asked));
        assertEquals(3, GameFragment.getListMap(tab).size());

        // Measure and layout give position 0 a view holder to click.
        tab.binding.rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        tab.binding.rv.layout(0, 0, 600, 1200);
        tab.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), game.getComponent().getClassName());

        GameBrowserActivity browser = Robolectric.buildActivity(GameBrowserActivity.class, game).setup().get();
        WebView web = findWebView(browser.binding.web);
        assertTrue(site.asked.toString(), shadowOf(web).getLastLoadedUrl() != null);
        // back goes one page back while there is one
        shadowOf(web).pushEntryToHistory(site.base + "/game");
        // With three entries pushed onto the history, a back press must call goBack once and leave
        // the activity open.
        shadowOf(web).pushEntryToHistory(site.base + "/second");
        shadowOf(web).pushEntryToHistory(site.base + "/third");
        browser.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void pagerKeepsTheStateOfItsTabs() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewPager2Adapter tabs = (ViewPager2Adapter) activity.binding.viewpager.getAdapter();
        // containsItem must accept the id of position 5, the last of six, and reject -1.
        // ViewPager2 uses these ids to decide which fragment states to keep.
        assertTrue(tabs.containsItem(tabs.getItemId(5)));
        assertFalse(tabs.containsItem(-1));
    }

    @Test
    public void failedPageLeavesTheTabEmpty() throws Exception {
        site.route("/1", 500, "text/plain", "down");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameFragment tab = firstTab(activity);
        LocalSite.idleUntil(() -> !site.asked.isEmpty());
        // settle lets the failed response finish being handled before the checks that no adapter
        // was set and the list is empty.
        LocalSite.settle();
        assertNull(tab.binding.rv.getAdapter());
        assertTrue(GameFragment.getListMap(tab).isEmpty());
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
