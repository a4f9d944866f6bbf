package unnamed;

import android.util.Log;

/** Statics of several roles under one invented name; log is CameraX's Logger.e. Others add theirs. */
public abstract class ButtonColors {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
