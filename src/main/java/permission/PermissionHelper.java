/*
 * Requests the permissions added through addPermission as one batch and reports the outcome
 * through PermissionCallback. request first drops the ones already held and answers at once when
 * nothing is missing. Otherwise it registers a one-off launcher on the activity behind context and
 * asks for the missing ones. When the system answers, deliver re-checks the whole list, reports
 * grants and refusals, and may open the settings page. Adding the same permission twice reports it
 * twice.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks and requests runtime permissions; a permanent refusal can be sent to the app's settings page.
 */
public class PermissionHelper {

    /**
     * Gives every registration a distinct key across all helpers, so two pending requests never
     * share a key in the registry.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /** When true, a permanent refusal opens the settings page by itself. */
    public boolean showSettings = true;

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public static boolean hasPermission(Context context, String permission) {
        // All-files access on Android 11 and later is not a normal runtime grant, so it is checked
        // through isExternalStorageManager.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // context must be, or wrap, a ComponentActivity; otherwise the cast fails or findActivity
        // returns null.
        ComponentActivity activity = (ComponentActivity) PermissionSettings.findActivity(context);
        // The one-element array lets the result lambda reach a launcher that is only assigned
        // after register returns. Registering through the registry with an explicit key allows
        // this after the activity was created.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the key. The result map is ignored because deliver
                    // re-checks every permission.
                    launcher[0].unregister();
                    deliver(activity, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void deliver(Activity activity, PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> refused = new ArrayList<>();
        boolean neverAskAgain = false;
        for (String permission : permissions) {
            // Permissions held before the request are checked again too, so granted also lists
            // them.
            if (hasPermission(activity, permission)) {
                granted.add(permission);
            } else {
                refused.add(permission);
                // A refused permission with no rationale to show counts as permanently denied, and
                // one such permission marks the whole result.
                neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        // Both callbacks can fire for one request, grants first: with two permissions and one
        // refused, onGranted(..., false) comes before onDenied.
        if (!granted.isEmpty()) {
            callback.onGranted(granted, refused.isEmpty());
        }
        if (!refused.isEmpty()) {
            if (neverAskAgain && showSettings) {
                // The settings page opens before onDenied runs.
                activity.startActivity(PermissionSettings.buildIntent(activity, refused));
            }
            callback.onDenied(refused, neverAskAgain);
        }
    }
}
