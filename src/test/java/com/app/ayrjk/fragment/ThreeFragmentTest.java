/*
 * Tests three bottom-navigation tabs of MainActivity, built from the static FirstActivity lists
 * that toolsTab fills before launching. toolsTab selects the help item and waits until
 * ThreeFragment has two tabs, which every test relies on. The After method calls
 * LocalSite.resetConfig.
 */
package com.app.ayrjk.fragment;

import androidx.fragment.app.Fragment;

import com.app.main.BrowserActivity;
import com.app.main.FirstActivity;
import com.app.main.LocalSite;
import com.app.main.MainActivity;
import com.app.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreeFragmentTest {

    @After
    public void resetConfig() {
        LocalSite.resetConfig();
    }

    /**
     * Wraps a value in a single-entry map. item(List.of(item(""))) gives inform one entry that
     * holds a one-element list.
     */
    private static HashMap<String, Object> item(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", value);
        return map;
    }

    /**
     * Returns the first attached fragment of the type, or null, so await conditions keep polling
     * until it appears.
     */
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private MainActivity toolsTab() throws Exception {
        // These static fields are assigned before the activity is built, and a fresh HashMap and
        // ArrayLists replace whatever an earlier test left.
        FirstActivity.config = new HashMap<>();
        FirstActivity.inform = new ArrayList<>(List.of(item(List.of(item("")))));
        // lanzou holds one entry with an empty list, and catalogueTabPerLanzouEntry expects
        // exactly one TwoFragment tab from it.
        FirstActivity.lanzou = new ArrayList<>(List.of(item(List.of())));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.help);
        LocalSite.await(() -> find(activity, ThreeFragment.class) != null && find(activity, ThreeFragment.class).binding.tabs.getTabCount() == 2);
        return activity;
    }

    @Test
    public void toolsTabShowsToolsGrid() throws Exception {
        MainActivity activity = toolsTab();
        LocalSite.await(() -> find(activity, ToolFragment.class) != null && find(activity, ToolFragment.class).binding.rv.getAdapter() != null);
        // The grid must hold ten items; none of the lists filled in toolsTab has ten entries.
        assertEquals(10, find(activity, ToolFragment.class).binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void informTabItemOpensBrowser() throws Exception {
        MainActivity activity = toolsTab();
        ThreeFragment three = find(activity, ThreeFragment.class);
        // Page 1 of the pager is the inform tab. Passing false skips the smooth scroll, so the
        // page is selected at once.
        three.binding.viewpager.setCurrentItem(1, false);
        LocalSite.await(() -> find(activity, InformFragment.class) != null && find(activity, InformFragment.class).binding.rv.findViewHolderForAdapterPosition(0) != null);
        find(activity, InformFragment.class).binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void catalogueTabPerLanzouEntry() throws Exception {
        MainActivity activity = toolsTab();
        // The order item switches to TwoFragment. The single lanzou entry must yield one tab and
        // an attached AppListFragment.
        activity.binding.navigation.setSelectedItemId(R.id.order);
        LocalSite.await(() -> find(activity, TwoFragment.class).binding.tabs.getTabCount() == 1);
        assertTrue(find(activity, AppListFragment.class) != null);
    }
}
