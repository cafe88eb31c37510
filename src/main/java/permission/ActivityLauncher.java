/*
 * Thin wrappers that pair a holder object with the matching start call. ActivityStarter uses
 * startActivityForResult, so the result returns to that activity with requestCode; ContextStarter
 * uses a plain startActivity.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the settings page from an activity (for a result) or from a plain context.
 */
public class ActivityLauncher {

    public static class ActivityStarter {
        final Activity activity;

        public ActivityStarter(Activity activity) {
            this.activity = activity;
        }
    }

    public static class ContextStarter {
        final Context context;

        public ContextStarter(Context context) {
            this.context = context;
        }
    }

    public static void startForResult(ActivityStarter starter, Intent intent, int requestCode) {
        starter.activity.startActivityForResult(intent, requestCode);
    }

    public static void start(ContextStarter starter, Intent intent) {
        starter.context.startActivity(intent);
    }
}
