package permission;

import java.util.ArrayList;

/**
 * Result of PermissionHelper.request.
 */
public interface RefreshEvent {

    /** Some permissions were refused; neverAskAgain: only the settings page can grant them now. */
    void onResult(ArrayList<String> permissions, boolean neverAskAgain);

    /** Some permissions are granted; allGranted: every requested one. */
    void onFinish(ArrayList<String> permissions, boolean allGranted);
}
