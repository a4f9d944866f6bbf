package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The remembered permission launcher (ActivityResultLauncher) under the name the face-capture screen declares it with. */
public abstract class CameraPermissionState extends ActivityResultLauncher<Object> {
}
