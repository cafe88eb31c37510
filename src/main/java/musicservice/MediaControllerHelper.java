package musicservice;

import android.support.v4.media.session.MediaControllerCompat;

/**
 * Holds the controller of the music service's session once a screen is connected to it.
 */
public final class MediaControllerHelper {
    private static MediaControllerHelper instance;

    public MediaControllerCompat controller;

    public static MediaControllerHelper getInstance() {
        if (instance == null) {
            instance = new MediaControllerHelper();
        }
        return instance;
    }
}
