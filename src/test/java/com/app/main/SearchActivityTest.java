/*
 * Exercises SearchActivity's tabbed search results against a LocalSite server. A search fills the
 * keyword, lays out the category switch list by hand so its first row has a view holder, and
 * clicks that row. Tests then move the ViewPager to a page and wait for that page's RecyclerView
 * adapter to hold items. The tests pair page 1 with sniffed images, 4 and 5 with the two music
 * lists, 6 and 7 with the wallpaper lists, and 9 to 11 with the app sources. LocalSite.insertions
 * records adapter insertions as strings such as 2+1 (one row appended after two), which shows
 * load-more appends rather than replaces.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import net.CardStyler;

import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/** SearchActivity with blank (hidden) category names: every category fills the pager, 12 tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Fresh server per test; asked lists every request as method plus path, e.g. GET /cats0.
     */
    private LocalSite site;
    private String base;

    @Before
    public void startServer() throws Exception {
        site = new LocalSite();
        base = site.base;
    }

    @After
    public void stopServer() {
        site.stop();
    }

    /**
     * Runs one search and returns without asserting; the switch list is given explicit 1000 by
     * 1000 bounds so its rows exist as view holders to click.
     */
    private SearchActivity search(String keyword) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.binding.searchEdit.setText(keyword);
        // pick a category (all names are blank, so every category matches)
        activity.binding.switchRv.measure(0, 0);
        activity.binding.switchRv.layout(0, 0, 1000, 1000);
        activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalSite.idleUntil(() -> true);
        return activity;
    }

    /**
     * Switches the pager without animation and waits until the given list has an adapter with at
     * least one item, returning that adapter for counting.
     */
    private RecyclerView.Adapter<?> showPage(SearchActivity activity, int page, RecyclerView rv) {
        activity.binding.viewpager.setCurrentItem(page, false);
        LocalSite.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv.getAdapter();
    }

    @Test
    public void keywordFillsEveryCategoryTab() {
        SearchActivity activity = search("cats");
        assertEquals(View.VISIBLE, activity.binding.tabs.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.viewpager.getVisibility());
        assertEquals(12, activity.binding.tabs.getTabCount());
        // The category switch panel starts invisible, and the switch button reveals it.
        assertEquals(View.INVISIBLE, activity.binding.switchLayout.getVisibility());
        activity.binding.switchButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.switchLayout.getVisibility());

        // the picked category is the outlined row
        RecyclerView switches = activity.binding.switchRv;
        // Row 2 is picked, then the list is laid out again so the rebound rows reflect the new
        // choice: row 0 loses its outline stroke and row 2 gains one.
        switches.findViewHolderForAdapterPosition(2).itemView.performClick();
        switches.measure(0, 0);
        switches.layout(0, 0, 1000, 1000);
        assertEquals(0, ((MaterialCardView) switches.findViewHolderForAdapterPosition(0).itemView).getStrokeWidth());
        assertTrue(((MaterialCardView) switches.findViewHolderForAdapterPosition(2).itemView).getStrokeWidth() > 0);
    }

    @Test
    public void recreatedScreenBringsItsTabsBackWithTheKeyword() {
        // Only the first wallpaper page is routed; the new instance must ask it again, showing
        // that the keyword and tabs survive recreation.
        site.route("/cats0", 200, "application/json", "{\"\":{\"\":[{\"\":\"a\"}]}}");
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        activity.binding.searchEdit.setText("cats");
        activity.binding.switchRv.measure(0, 0);
        activity.binding.switchRv.layout(0, 0, 1000, 1000);
        activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalSite.idleUntil(() -> true);
        showPage(activity, 6, activity.wallFragment1.binding.rv);
        // Requests are counted before recreating, so the check looks only at the first request the
        // new instance makes.
        int asked = site.asked.size();
        controller.recreate();
        LocalSite.idleUntil(() -> site.asked.size() > asked);
        assertEquals("GET /cats0", site.asked.get(asked));
    }

    @Test
    public void emptyKeywordKeepsThePagerHidden() {
        SearchActivity activity = search("");
        // An empty keyword leaves tabs and pager gone and never creates the sniff fragment.
        assertEquals(View.GONE, activity.binding.tabs.getVisibility());
        assertEquals(View.GONE, activity.binding.viewpager.getVisibility());
        assertNull(activity.sniffWebFragment);
    }

    @Test
    public void sniffedResourceLandsInTabWithCount() {
        // Three resources with different content types; c.bin is served with no content type at
        // all.
        site.route("/a.png", 200, "image/png", "12345");
        site.route("/b.mp4", 200, "video/mp4", "123");
        site.route("/c.bin", 200, null, "1");
        SearchActivity activity = search("page");
        WebView web = activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        // Resource loads are fed straight to the WebView client, as if the page had requested
        // them, and each url is then probed on the server.
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/a.png");
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/c.bin");
        // Tab 1's title is the image count: a.png counts and c.bin is dropped, giving 1.
        LocalSite.idleUntil(() -> "1".equals(String.valueOf(activity.binding.tabs.getTabAt(1).getText())));
        assertEquals("1", String.valueOf(activity.binding.tabs.getTabAt(1).getText()));
        RecyclerView rv = activity.sniffImageFragment.binding.rv;
        assertEquals(1, showPage(activity, 1, rv).getItemCount());
        // the markers that tell image, video and audio apart are hidden (blank), so every probed type
        // matches the first (image) branch; a resource without a content type is dropped
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/b.mp4");
        // After b.mp4 the count becomes 2, while the video list stays empty.
        LocalSite.idleUntil(() -> "2".equals(String.valueOf(activity.binding.tabs.getTabAt(1).getText())));
        assertEquals("2", String.valueOf(activity.binding.tabs.getTabAt(1).getText()));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(0, com.app.ayrjk.fragment.SniffWebFragment.getVideos(activity.sniffWebFragment).size());

        // back on the web tab goes one page back while there is one
        activity.binding.viewpager.setCurrentItem(0, false);
        // Three history entries make going back possible; back on the web tab must call goBack
        // once and leave the activity running.
        shadowOf(web).pushEntryToHistory(base + "/first");
        shadowOf(web).pushEntryToHistory(base + "/second");
        shadowOf(web).pushEntryToHistory(base + "/third");
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void musicSearchListsSongsAndAFailedLookupShowsItsMessage() {
        // The music query is answered with two items, so page 4 lists two rows.
        site.route("/cats", 200, "application/json", "{\"\":[{\"\":\"song1\"},{\"\":\"song2\"}]}");
        SearchActivity activity = search("cats");
        RecyclerView rv = activity.musicOneFragment.binding.rv;
        assertEquals(2, showPage(activity, 4, rv).getItemCount());
        // the song look-up (base + item text) is answered 404
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The 404 is reported in a Snackbar whose text is the status followed by the asked url,
        // and the loading dialog must be closed again.
        LocalSite.idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("HTTP 404 " + base + "/song1", message.getText().toString());
        assertFalse(CardStyler.loadingDialog.isShowing());
    }

    @Test
    public void wallpaperLoadMoreAppends() {
        // Wallpaper pages are asked by offset: the first request ends in 0 and the next in 30, so
        // the load-more after two rows asks /cats30.
        site.route("/cats0", 200, "application/json", "{\"\":{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}}");
        site.route("/cats30", 200, "application/json", "{\"\":{\"\":[{\"\":\"c\"}]}}");
        SearchActivity activity = search("cats");
        RecyclerView rv = activity.wallFragment1.binding.rv;
        assertEquals(2, showPage(activity, 6, rv).getItemCount());
        // Insertions are recorded from here on, so only load-more changes show up.
        List<String> inserted = LocalSite.insertions(rv.getAdapter());
        // a failed page is asked again by the next load
        site.route("/cats30", 500, "text/plain", "down");
        activity.wallFragment1.binding.srl.autoLoadMore();
        // Waits for the failed request and for the refresh layout to return to RefreshState.None;
        // autoLoadMore starts only from that state, so the retry would otherwise do nothing.
        LocalSite.idleUntil(() -> site.asked.contains("GET /cats30") && activity.wallFragment1.binding.srl.getState() == RefreshState.None);
        site.route("/cats30", 200, "application/json", "{\"\":{\"\":[{\"\":\"c\"}]}}");
        activity.wallFragment1.binding.srl.autoLoadMore();
        LocalSite.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The failed load inserted nothing: there is one insertion of one row after two, and the
        // last two requests share the same offset, so the failed page was asked again rather than
        // skipped.
        assertEquals(List.of("2+1"), inserted);
        assertEquals(List.of("GET /cats30", "GET /cats30"), site.asked.subList(site.asked.size() - 2, site.asked.size()));

        // the other wall mode appends the same way
        RecyclerView other = activity.wallFragment2.binding.rv;
        // The second wallpaper list uses the same routes and must show the same two rows, then one
        // more.
        showPage(activity, 7, other);
        List<String> otherInserted = LocalSite.insertions(other.getAdapter());
        activity.wallFragment2.binding.srl.autoLoadMore();
        LocalSite.idleUntil(() -> other.getAdapter().getItemCount() == 3);
        assertEquals(List.of("2+1"), otherInserted);
    }

    @Test
    public void appSourceListsAppsAndOpensOne() {
        site.route("/cats", 200, "application/json", "{\"\":[{\"\":\"https://example.org/app\"}]}");
        SearchActivity activity = search("cats");
        RecyclerView rv = activity.hlxAppFragment.binding.rv;
        assertEquals(1, showPage(activity, 10, rv).getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        // The row's address is passed on as a string extra of the started BrowserActivity intent.
        assertEquals("https://example.org/app", started.getStringExtra(""));
    }

    @Test
    public void appSourcesAppendTheirNextPages() {
        // Routes for the first and next pages of the three app sources; each source must start
        // with one row and append exactly one (1+1).
        site.route("/cats", 200, "application/json", "{\"\":[{\"\":\"1\"}]}");
        site.route("/20cats", 200, "application/json", "{\"\":[{\"\":\"2\"}]}");
        site.route("/cats1", 200, "text/html", "x");
        site.route("/cats2", 200, "text/html", "y");
        SearchActivity activity = search("cats");
        appendsOneRow(activity, 9, activity.vxatAppFragment.binding.rv, activity.vxatAppFragment.binding.srl);
        appendsOneRow(activity, 10, activity.hlxAppFragment.binding.rv, activity.hlxAppFragment.binding.srl);
        appendsOneRow(activity, 11, activity.hlxSqAppFragment.binding.rv, activity.hlxSqAppFragment.binding.srl);
    }

    /**
     * Shows the source's page, records insertions, triggers load-more and expects a single one-row
     * append after the first row.
     */
    private void appendsOneRow(SearchActivity activity, int page, RecyclerView rv, SmartRefreshLayout srl) {
        RecyclerView.Adapter<?> adapter = showPage(activity, page, rv);
        List<String> inserted = LocalSite.insertions(adapter);
        srl.autoLoadMore();
        LocalSite.idleUntil(() -> adapter.getItemCount() == 2);
        assertEquals(List.of("1+1"), inserted);
    }

    @Test
    public void songListLoadsMoreAndOpensThePlayer() {
        // Each array element becomes one row, so the list starts with two and load-more, answered
        // by the same route, appends two more (2+2).
        site.route("/", 200, "application/json", "[{\"\":[\"s1\"]},{\"\":[\"s2\"]}]");
        SearchActivity activity = search("cats");
        RecyclerView rv = activity.musicTwoFragment.binding.rv;
        assertEquals(2, showPage(activity, 5, rv).getItemCount());
        List<String> inserted = LocalSite.insertions(rv.getAdapter());
        activity.musicTwoFragment.binding.srl.autoLoadMore();
        LocalSite.idleUntil(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(List.of("2+2"), inserted);
        // Clicking a song must leave a dialog showing once the queued work has run.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalSite.idleUntil(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
