package musicservice;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import java.util.ArrayList;

/**
 * The queue the music service plays (items and the index of the current one) and the one media
 * browser client that connects a screen to that service.
 */
public final class MediaBrowserHelper {
    private static MediaBrowserHelper instance;

    public ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
    public int position;
    private MediaBrowserCompat browser;
    private MediaControllerCompat.Callback callback;

    public static MediaBrowserHelper getInstance() {
        if (instance == null) {
            instance = new MediaBrowserHelper();
        }
        return instance;
    }

    /**
     * Connects to MusicService; once connected the session's controller is kept in
     * MediaControllerHelper and reports to the given callback.
     */
    public void connect(Context context, MediaControllerCompat.Callback callback) {
        disconnect();
        this.callback = callback;
        browser = new MediaBrowserCompat(context, new ComponentName(context, MusicService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                MediaControllerCompat controller = new MediaControllerCompat(context, browser.getSessionToken());
                controller.registerCallback(callback);
                MediaControllerHelper.getInstance().controller = controller;
            }
        }, null);
        browser.connect();
    }

    public void disconnect() {
        MediaControllerCompat controller = MediaControllerHelper.getInstance().controller;
        if (controller != null && callback != null) {
            controller.unregisterCallback(callback);
        }
        if (browser != null) {
            browser.disconnect();
            browser = null;
        }
    }
}
