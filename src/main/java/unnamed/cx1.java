package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity.result.ActivityResultLauncher under an obfuscated name (the request sheet's attachment picker). */
public abstract class cx1 extends ActivityResultLauncher<Object> {
}
