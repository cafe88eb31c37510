/*
 * Fills the static FirstActivity.lanzou list with two entries, then checks that LanzouActivity
 * shows one tab per entry and that its back button finishes it. The shared configuration statics
 * are cleared after the test.
 */
package com.app.main;

import android.os.Looper;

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
public class LanzouActivityTest {

    @After
    public void resetConfig() {
        LocalSite.resetConfig();
    }

    @Test
    public void oneTabPerLanzouEntryAndBackCloses() {
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("", List.of());
        // The same map is added twice; the assertion below only counts entries, not their
        // contents.
        FirstActivity.lanzou = new ArrayList<>(List.of(entry, entry));
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        // Posted work is drained so that tabs added through the main looper are present before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.tabs.getTabCount());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
