package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the settings page from an activity (for a result) or from a plain context.
 */
public class ActivityLauncher {

    public static class ActivityCallback {
        final Activity activity;

        public ActivityCallback(Activity activity) {
            this.activity = activity;
        }
    }

    public static class ContextLauncher {
        final Context context;

        public ContextLauncher(Context context) {
            this.context = context;
        }
    }

    public static void startForResult(ActivityCallback callback, Intent intent, int requestCode) {
        callback.activity.startActivityForResult(intent, requestCode);
    }

    public static void start(ContextLauncher launcher, Intent intent) {
        launcher.context.startActivity(intent);
    }
}
