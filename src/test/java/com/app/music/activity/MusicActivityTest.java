/*
 * Runs MusicActivity against a LocalSite and a MusicService created by Robolectric. That service
 * is handed out as the binder for bindService, so the media helpers connect to it in-process.
 * Tests wait for the controller and the first page's list, then click rows or buttons.
 * deliverCommand passes the controller's last transport action into the service's MediaSession,
 * and the tests poll the controller's playback state. The edit sheet test searches through the
 * second pager page and checks the retry layout when a search fails.
 */
package com.app.music.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.main.LocalSite;
import com.app.music.fragment.MusicListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import musicservice.MediaBrowserHelper;
import musicservice.MediaControllerHelper;
import musicservice.MusicService;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    private LocalSite site;
    private MusicService service;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        String base = site.base;
        // Song ids 11 and 12 have matching routes. /11 answers with a playable mp3 url on the same
        // site and /12 with an empty body, which the error test relies on.
        site.route("/", 200, null, "[{\"name\":\"Song A\",\"artist\":\"Singer A\",\"id\":\"11\"},{\"name\":\"Song B\",\"artist\":\"Singer B\",\"id\":\"12\"}]");
        site.route("/11", 200, null, base + "/a.mp3");
        site.route("/12", 200, null, "");
        // Robolectric's MediaPlayer needs registered media info for a data source. This one gets a
        // 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/a.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MusicService.class).create().get();
        // Makes bindService for the MusicService component return the service's browser binder, so
        // the activity connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // The controller helper is a singleton that outlives a test. Clearing its controller makes
        // the awaits below wait for this test's own connection.
        MediaControllerHelper.getInstance().controller = null;
    }

    @After
    public void tearDown() {
        site.stop();
        // playList is static and a pick fills it, so it is emptied for the next test.
        MusicActivity.playList = new ArrayList<>();
    }

    private static RecyclerView list(MusicActivity activity, int page) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default.
        RecyclerView rv = activity.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.rv);
        // Exact 1080x1920 specs force a layout, so view holders exist for
        // findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Robolectric has no session service: hand the command the controller sent over to the service's session. */
    private void deliverCommand() throws Exception {
        MediaController.TransportControls controls = ((MediaController) MediaControllerHelper.getInstance().controller.getMediaController()).getTransportControls();
        long action = shadowOf(controls).getLastPerformedAction();
        // Maps the last action: ACTION_PLAY to dispatchPlay, ACTION_PAUSE to dispatchPause, and
        // any other action to dispatchNext.
        String name = action == PlaybackState.ACTION_PLAY ? "dispatchPlay" : action == PlaybackState.ACTION_PAUSE ? "dispatchPause" : "dispatchNext";
        Field field = MusicService.class.getDeclaredField("session");
        field.setAccessible(true);
        MediaSession session = (MediaSession) ((MediaSessionCompat) field.get(service)).getMediaSession();
        // The dispatch methods are non-public. They are looked up by name with a RemoteUserInfo
        // parameter and made accessible.
        Method dispatch = MediaSession.class.getDeclaredMethod(name, MediaSessionManager.RemoteUserInfo.class);
        dispatch.setAccessible(true);
        dispatch.invoke(session, new MediaSessionManager.RemoteUserInfo(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), Process.myUid()));
    }

    private static int state() {
        PlaybackStateCompat state = MediaControllerHelper.getInstance().controller.getPlaybackState();
        // A controller with no playback state yet counts as STATE_NONE, so polling can start
        // before the service publishes any state.
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    @Test
    public void listShowsSongsAndPickPlaysThroughServiceAndTogglePauses() throws Exception {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        LocalSite.await(() -> MediaControllerHelper.getInstance().controller != null
                && list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() == 2);
        RecyclerView rv = list(activity, 0);
        assertEquals("Song A", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Needed after each control here, because the clicked command does not reach the session
        // on its own.
        deliverCommand();
        LocalSite.await(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        // Picking one song queues the whole list of two.
        assertEquals(2, MusicActivity.playList.size());

        activity.getBinding().play.performClick();
        deliverCommand();
        LocalSite.await(() -> state() == PlaybackStateCompat.STATE_PAUSED);
    }

    @Test
    public void songWithoutPlayableUrlEndsInError() throws Exception {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        LocalSite.await(() -> MediaControllerHelper.getInstance().controller != null
                && list(activity, 0).getAdapter() != null && list(activity, 0).getAdapter().getItemCount() == 2);
        list(activity, 0).findViewHolderForAdapterPosition(1).itemView.performClick();
        deliverCommand();
        // Song 12's route has an empty body, so playback must end in STATE_ERROR.
        LocalSite.await(() -> state() == PlaybackStateCompat.STATE_ERROR);
    }

    @Test
    public void editSheetSearchShowsResultsAndFailedSearchShowsRetry() throws Exception {
        site.route("/love", 200, null, "[{\"SONGNAME\":\"Found\",\"ARTIST\":\"Someone\",\"MUSICRID\":\"7\"}]");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        activity.getBinding().edit.performClick();
        LocalSite.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit)).setText("love");
        sheet.findViewById(R.id.button1).performClick();
        LocalSite.await(() -> list(activity, 1).getAdapter() != null && list(activity, 1).getAdapter().getItemCount() == 1);
        // A successful search moves the sheet pager to page 1, the fragment tagged f1.
        assertEquals(1, activity.getBinding().sheetViewpager.getCurrentItem());
        assertEquals("Found", ((TextView) list(activity, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        // a pick queues the found songs under their ids, with or without the MUSIC_ marker
        list(activity, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("7", MediaBrowserHelper.getInstance().mediaItems.get(0).getMediaId());

        ((MusicListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")).load("nothing");
        View retry = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.layout);
        LocalSite.await(() -> retry.getVisibility() == View.VISIBLE);
    }
}
