/*
 * A media browser service that plays MediaBrowserHelper's shared queue with one MediaPlayer and
 * publishes its state through a MediaSessionCompat. Play, pause and skip commands arrive through
 * the session callback set in onCreate. Playing an entry first asks the server for its url by
 * media id, and the player is prepared only when the answer starts with http and the entry is
 * still current. The state field mirrors the last published playback state and decides whether
 * play resumes or restarts and whether pause acts.
 */
package musicservice;

import android.media.MediaPlayer;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.io.IOException;
import java.util.List;

import http.HttpRequest;
import net.ResponseCallback;

/**
 * Plays the queue of MediaBrowserHelper with one MediaPlayer. A song's media id is turned into its
 * playable url by the server; the session reports buffering, playing, paused and error states.
 */
public class MusicService extends MediaBrowserServiceCompat {
    // Server address of the song-url lookup; hidden like every address of the app.
    private static final String PLAY_URL = "";

    private MediaSessionCompat session;
    private MediaPlayer player;
    private int state = PlaybackStateCompat.STATE_NONE;
    // The queue entry the player holds, so play() resumes it only when it is still the one picked.
    private MediaBrowserCompat.MediaItem current;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        // Preparation is asynchronous, so playing is reported only here, once the player can
        // start.
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        });
        // Auto-advance: a finished song plays the next queue entry.
        player.setOnCompletionListener(mp -> skipToNext());
        player.setOnErrorListener((mp, what, extra) -> {
            setState(PlaybackStateCompat.STATE_ERROR);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and skip ahead.
            return true;
        });
        session = new MediaSessionCompat(this, MusicService.class.getSimpleName());
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                MediaBrowserHelper helper = MediaBrowserHelper.getInstance();
                if (helper.mediaItems.isEmpty()) {
                    return;
                }
                // Resumes in place only when paused on the same queue entry object; a changed
                // position or a new queue restarts through play, which fetches the url again.
                if (state == PlaybackStateCompat.STATE_PAUSED && helper.mediaItems.get(helper.position) == current) {
                    player.start();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                } else {
                    play(helper.position);
                }
            }

            @Override
            public void onPause() {
                // Pausing while buffering, after an error or before any song does nothing.
                if (state == PlaybackStateCompat.STATE_PLAYING) {
                    player.pause();
                    setState(PlaybackStateCompat.STATE_PAUSED);
                }
            }

            @Override
            public void onSkipToNext() {
                skipToNext();
            }
        });
        setSessionToken(session.getSessionToken());
        session.setActive(true);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, android.os.Bundle rootHints) {
        // Every client gets the same root, named by the package.
        return new BrowserRoot(getPackageName(), null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The whole queue is the child list of any parent id.
        result.sendResult(MediaBrowserHelper.getInstance().mediaItems);
    }

    private void skipToNext() {
        MediaBrowserHelper helper = MediaBrowserHelper.getInstance();
        if (!helper.mediaItems.isEmpty()) {
            // Wraps around: with 3 entries, position 2 advances to (2 + 1) % 3 = 0.
            helper.position = (helper.position + 1) % helper.mediaItems.size();
            play(helper.position);
        }
    }

    /** Plays the queue entry at position: shows its metadata, asks for its url, then prepares it. */
    private void play(int position) {
        MediaBrowserCompat.MediaItem item = MediaBrowserHelper.getInstance().mediaItems.get(position);
        current = item;
        MediaDescriptionCompat description = item.getDescription();
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(description.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(description.getSubtitle()))
                .build());
        // reset returns the player to idle so setDataSource can be called again for the new song.
        player.reset();
        setState(PlaybackStateCompat.STATE_BUFFERING);
        HttpRequest request = new HttpRequest();
        request.url = PLAY_URL + description.getMediaId();
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object result) {
                // A response for an entry that is no longer current belongs to an earlier play
                // call and is ignored.
                if (item != current) {
                    return;
                }
                String url = String.valueOf(result).trim();
                // The answer is the song's address; anything else means the song cannot be played.
                if (!url.startsWith("http")) {
                    setState(PlaybackStateCompat.STATE_ERROR);
                    return;
                }
                try {
                    player.setDataSource(url);
                    // prepareAsync returns at once; the prepared listener starts playback.
                    player.prepareAsync();
                } catch (IOException | IllegalStateException e) {
                    e.printStackTrace();
                    setState(PlaybackStateCompat.STATE_ERROR);
                }
            }

            @Override
            public void onFailure(Exception e) {
                setState(PlaybackStateCompat.STATE_ERROR);
            }
        });
    }

    private void setState(int state) {
        this.state = state;
        // The position is reported only while playing, other states report 0; a speed of 1 is
        // normal playback.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                .setState(state, state == PlaybackStateCompat.STATE_PLAYING ? player.getCurrentPosition() : 0, 1)
                .build());
    }

    @Override
    public void onDestroy() {
        session.release();
        // The player is released after the session, and the service plays nothing after this.
        player.release();
        super.onDestroy();
    }
}
