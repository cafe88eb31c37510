/*
 * Tests MusicKgActivity's song list, playback, download and failed load against a LocalSite that
 * is started before each test and stopped after it. Setup routes "/1" to a song record whose keys
 * are decoded by the callbacks' own decryptString and whose address is base + "/a.mp3". It also
 * tells ShadowMediaPlayer that this address lasts 60000 ms. launchWithList adds a two-song list on
 * "/" and waits for both rows. Picking a row plays the song, the play card pauses it, and a row's
 * more button queues an Aria download under the download directory.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.HashMap;

import net.CardStyler;
import net.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicKgActivityTest {
    private LocalSite site;
    private String base;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        base = site.base;
        // The song the list's first row resolves to, under the keys the callbacks read.
        HashMap<String, String> song = new HashMap<>();
        song.put(SongInfoCallback.decryptString("3a71717465"), "Song A");
        song.put(SongInfoCallback.decryptString("3d766b656e7b"), "Singer A");
        song.put(SongInfoCallback.decryptString("23746a766650466b72"), base + "/a.mp3");
        song.put(MusicDownloadCallback.decryptString("182e302c3c0a1c3128"), base + "/a.mp3");
        site.route("/1", 200, null, new Gson().toJson(song));
        // Registers the song address with a duration of 60000 ms and no preparation delay; that
        // duration is what the progress bar's max is checked against.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/a.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * The list is measured and laid out at 1080 by 1920 on every call, so
     * findViewHolderForAdapterPosition has view holders to return.
     */
    private static RecyclerView list(MusicKgActivity activity) {
        RecyclerView rv = activity.binding.rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private MusicKgActivity launchWithList() throws InterruptedException {
        // A key without a method answers every method, because LocalSite falls back from "METHOD
        // /path" to "/path".
        site.route("/", 200, null, "{\"\":[{\"\":\"Song A\"},{\"\":\"Song B\"}]}");
        MusicKgActivity activity = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        // await fails the test if the two rows have not appeared by the end of its polling loop.
        LocalSite.await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void listShowsSongsPickPlaysAndTogglePauses() throws Exception {
        MusicKgActivity activity = launchWithList();
        assertEquals("Song A", ((TextView) list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());

        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        MediaPlayer player = MusicKgActivity.getMediaPlayer(activity);
        // Playback starts only after the song request returns and the player prepares, so the test
        // polls isPlaying.
        LocalSite.await(player::isPlaying);
        assertEquals("Song A", activity.binding.nameOne.getText().toString());
        assertEquals(60000, activity.binding.progressBar.getMax());

        activity.binding.playCard.performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void moreQueuesDownloadUnderDownloadRoot() throws Exception {
        MusicKgActivity activity = launchWithList();
        // The app's music folder under the download root (the app makes its folders on start).
        new File(FileUtil.getDownloadDir() + MusicDownloadCallback.decryptString("5a") + activity.getString(R.string.app_name) + MusicDownloadCallback.decryptString("5af0401a6c7d0588")).mkdirs();
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        // Aria looks up the entry by the song's address, which the "/1" route supplied, so the
        // test polls until the entry is recorded.
        LocalSite.await(() -> Aria.download(activity).getFirstDownloadEntity(base + "/a.mp3") != null);
        DownloadEntity entity = Aria.download(activity).getFirstDownloadEntity(base + "/a.mp3");
        assertTrue(entity.getFilePath().startsWith(FileUtil.getDownloadDir()));
    }

    @Test
    public void failedListRequestClosesLoadingAndShowsNoList() throws Exception {
        // The list route from launchWithList is not set, so the list request gets LocalSite's 404
        // answer.
        MusicKgActivity activity = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        // The loading dialog is a static on CardStyler; once it is no longer showing, the failure
        // has been handled.
        LocalSite.await(() -> !CardStyler.loadingDialog.isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
