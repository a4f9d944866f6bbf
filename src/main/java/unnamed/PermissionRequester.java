package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher for a permission request (ActivityResultLauncher under an invented name). */
public abstract class PermissionRequester extends ActivityResultLauncher<Object> {
    public void request(String permission) {
        launch(permission);
    }
}
