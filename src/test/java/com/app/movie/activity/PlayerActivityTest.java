/*
 * Starts PlayerActivity with one url extra. Through the private mUrl of BaseVideoView, it checks
 * that the player got that url. It also checks that the toolbar title shows the url and that a
 * toolbar click finishes the activity.
 */
package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.BaseVideoView;

/** Job 3: PlayerActivity plays the url it is started with; its click handler leaves it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    static String playerUrl(BaseVideoView<?> view) throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return (String) f.get(view);
    }

    @Test
    public void playsTheExtraUrlUnderItsTitle() throws Exception {
        // The extra keys are hidden strings (blank), so url and title travel as the one extra.
        String url = "http://127.0.0.1:1/movie/index.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("", url);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(url, playerUrl(activity.binding.videoview));
        assertEquals(url, String.valueOf(activity.binding.toolbar.getTitle()));
        // Clicks every ImageButton child of the toolbar, which includes its navigation button,
        // instead of relying on a child index.
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.binding.toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true once finish() has been called, even before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
