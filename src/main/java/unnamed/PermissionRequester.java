package unnamed;

/** An activity-result launcher for a permission request (ActivityResultLauncher under an invented name). */
public abstract class PermissionRequester extends cx1 {
    public void request(String permission) {
        launch(permission);
    }
}
