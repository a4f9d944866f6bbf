package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher for a permission request (ActivityResultLauncher under an invented name). */
public class PermissionRequester {
    public final ActivityResultLauncher launcher;

    public PermissionRequester(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void request(String permission) {
        launcher.launch(permission);
    }
}
