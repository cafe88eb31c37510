/*
 * Exercises MainActivity's bottom navigation, its start-up bottom sheets, back handling, the
 * permission dialog, the home tab and the fourth tab. Before each test, FirstActivity's static
 * configuration is planted with one item in banner, homeTools and fourItem and none in inform and
 * lanzou. After each test it is cleared, because those statics outlive a test. The fragment and
 * permissionDialog helpers search what is currently attached or shown and fail with an
 * AssertionError when nothing matches. LocalSite.settle is called after launch so that posted work
 * and dialogs have run before anything is checked.
 */
package com.app.main;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ayrjk.fragment.FourFragment;
import com.app.ayrjk.fragment.OneFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.FileUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Wraps one value in a new single-entry map; these maps serve as the config and as the single
     * row of each list.
     */
    static HashMap<String, Object> item(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", value);
        return map;
    }

    /**
     * Returns the first attached fragment that is an instance of type, in the fragment manager's
     * order; when none is attached it throws, naming the class.
     */
    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @After
    public void resetConfig() {
        LocalSite.resetConfig();
    }

    @Before
    public void config() {
        // The config's one value is "text", which the notice sheet later shows as its title and
        // copies.
        FirstActivity.config = item("text");
        FirstActivity.banner = new ArrayList<>(List.of(item("")));
        FirstActivity.homeTools = new ArrayList<>(List.of(item("")));
        FirstActivity.fourItem = new ArrayList<>(List.of(item("")));
        FirstActivity.inform = new ArrayList<>();
        FirstActivity.lanzou = new ArrayList<>();
    }

    @Test
    public void navigationSwitchesPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.order);
        assertEquals(1, activity.binding.viewpager.getCurrentItem());
        activity.binding.navigation.setSelectedItemId(R.id.my);
        assertEquals(3, activity.binding.viewpager.getCurrentItem());
        activity.binding.navigation.setSelectedItemId(R.id.home);
        assertEquals(0, activity.binding.viewpager.getCurrentItem());
    }

    @Test
    public void noticeSheetCopiesAndVersionSheetOpens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalSite.settle();
        List<Dialog> sheets = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BottomSheetDialog) sheets.add(d);
        }
        // With "text" configured, which differs from the app's version name, two bottom sheets
        // show, and the first one shown is the notice sheet.
        assertEquals(2, sheets.size());
        TextView title = sheets.get(0).findViewById(R.id.title);
        assertEquals("text", title.getText().toString());
        sheets.get(0).findViewById(R.id.button3).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the configured version is the app's own: the notice sheet alone
        ShadowDialog.reset();
        // The configured value becomes the app's own versionName from PackageManager, so the
        // second launch should show only the notice sheet.
        FirstActivity.config = item(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalSite.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).count());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.help);
        // The two presses run back to back, well inside the two-second window; the first must
        // leave the activity open and the second must finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The permission dialog is told apart from other alert dialogs by the lottie view it contains.
     */
    private AlertDialog permissionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.findViewById(R.id.lottie) != null) return (AlertDialog) d;
        }
        throw new AssertionError("no permission dialog");
    }

    @Test
    public void grantedPermissionMakesFolders() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalSite.settle();
        AlertDialog dialog = permissionDialog();
        // Permissions are granted before the button is clicked, so the click takes the granted
        // path that creates the folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        dialog.findViewById(R.id.button2).performClick();
        LocalSite.settle();
        assertFalse(dialog.isShowing());
        // The folder path is the app name appended directly to the download directory string.
        assertTrue(new File(FileUtil.getDownloadDir() + activity.getString(R.string.app_name)).isDirectory());
    }

    @Test
    public void homeTabBannerToolsShareAndSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalSite.settle();
        OneFragment one = fragment(activity, OneFragment.class);
        // The banner's first child is taken to be its ViewPager2, whose adapter holds one page for
        // the one banner item.
        assertEquals(1, ((ViewPager2) one.binding.banner.getChildAt(0)).getAdapter().getItemCount());
        assertEquals(1, one.binding.rv.getAdapter().getItemCount());
        one.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        one.binding.iconCard.performClick();
        // The share card starts a chooser intent rather than a named activity, so the action is
        // checked instead of the component.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        one.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fourthTabListsItemsAndOpensDownloads() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth tab is selected and the looper settled before FourFragment is looked up.
        activity.binding.navigation.setSelectedItemId(R.id.my);
        LocalSite.settle();
        FourFragment four = fragment(activity, FourFragment.class);
        assertEquals(1, four.binding.rv.getAdapter().getItemCount());
        four.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // itemThree leads to DownActivity.
        four.binding.itemThree.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
