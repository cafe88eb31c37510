/*
 * Walks the movie flow with one site in FirstActivity.movies. MovieActivity lists it, and a row
 * click starts MovieDetailsActivity. The details screen shows the site url as its title, and its
 * play button starts VideoParseBrowserActivity carrying that url unchanged.
 */
package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.main.FirstActivity;
import com.app.main.LocalSite;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 4: MovieActivity lists FirstActivity.movies; a movie's details open its site in the parse browser. */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    @After
    public void clear() {
        LocalSite.resetConfig();
    }

    @Test
    public void movieListOpensDetailsAndPlayOpensTheBrowserOnTheSite() {
        HashMap<String, Object> site = new HashMap<>();
        site.put("", "http://127.0.0.1:1/site");
        FirstActivity.movies = new ArrayList<>();
        FirstActivity.movies.add(site);
        MovieActivity list = Robolectric.buildActivity(MovieActivity.class).setup().get();
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) below would return null.
        list.binding.rv.measure(0, 0);
        list.binding.rv.layout(0, 0, 1000, 1000);
        assertEquals(1, list.binding.rv.getAdapter().getItemCount());
        list.binding.rv.getChildAt(0).performClick();
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The details activity is built from the captured intent, so it gets exactly the extras
        // the list sent.
        MovieDetailsActivity detail = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        assertEquals("http://127.0.0.1:1/site", detail.binding.title.getText().toString());
        detail.binding.play.performClick();
        Intent browser = Shadows.shadowOf(detail).getNextStartedActivity();
        // Compared by name suffix, so this test needs no import of the browser activity's package.
        assertTrue(browser.getComponent().getClassName().endsWith("VideoParseBrowserActivity"));
        assertEquals("http://127.0.0.1:1/site", browser.getStringExtra(""));
    }
}
