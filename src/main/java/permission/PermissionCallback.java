package permission;

import java.util.ArrayList;

/**
 * Result of PermissionHelper.request.
 */
public interface PermissionCallback {

    /** Some permissions were refused; neverAskAgain: only the settings page can grant them now. */
    void onDenied(ArrayList<String> permissions, boolean neverAskAgain);

    /** Some permissions are granted; allGranted: every requested one. */
    void onGranted(ArrayList<String> permissions, boolean allGranted);
}
