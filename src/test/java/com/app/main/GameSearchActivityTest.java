/*
 * Drives GameSearchActivity under Robolectric. The activity's loader is pulled out by reflection
 * so a test can check what text it was asked to load and can answer it by hand through onHtml. A
 * filled field plus the action button leads to a load and then a card list. An empty field leads
 * to an input error and no load.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import html.HtmlLoader;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Game search: the typed text is loaded by the page loader; its HTML becomes a grid of cards (one per character, markers hidden). */
@RunWith(RobolectricTestRunner.class)
public class GameSearchActivityTest {

    /**
     * Reads the private webView field and casts it to HtmlLoader; if the field is renamed,
     * getDeclaredField throws NoSuchFieldException and both tests fail here.
     */
    private static HtmlLoader loader(GameSearchActivity activity) throws Exception {
        Field field = GameSearchActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        return (HtmlLoader) field.get(activity);
    }

    @Test
    public void searchShowsTheFoundGamesAsCards() throws Exception {
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        activity.binding.textInputEditText1.setText("kart");
        activity.binding.fab.performClick();
        HtmlLoader loader = loader(activity);
        assertEquals("kart", shadowOf(loader).getLastLoadedUrl());
        // The page is answered by hand with three characters and no markers, so one card per
        // character gives the three rows asserted below.
        loader.onHtml("xyz");
        // The adapter is attached asynchronously, so the main looper is polled until it exists.
        LocalSite.idleUntil(() -> activity.binding.rv.getAdapter() != null);
        assertEquals(3, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
        // A null last URL shows that the loader was never asked to load anything.
        assertNull(shadowOf(loader(activity)).getLastLoadedUrl());
    }
}
