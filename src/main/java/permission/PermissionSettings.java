/*
 * Serves the permanent-refusal path of PermissionHelper: one helper walks from a context to its
 * activity, the other picks which system settings screen to open for this app.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/**
 * Finds the activity behind a context and builds the intent of the app's settings page for the permissions.
 */
public class PermissionSettings {

    public static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; an application or service
        // context ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Intent buildIntent(Context context, List<String> permissions) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        // All-files access has its own settings screen on Android 11 and later; any other
        // permission list opens the app's details page.
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
