/*
 * Forwards debug and warn messages and loggability checks to CameraX's Logger; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.camera.core.Logger;

/** CameraX's Logger under an invented name. */
public final class Logs {
    private Logs() {
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.w(tag, message);
    }

    /** Whether `level` (android.util.Log's: 2 verbose ... 6 error) is logged for the tag. */
    public static boolean isLoggable(int level, String tag) {
        // Levels 2 to 5 each pick their own check; every other value, including 6 and out-of-range
        // ones such as 0 or 7, asks whether error logging is enabled.
        switch (level) {
            case 2:
                return Logger.isVerboseEnabled(tag);
            case 3:
                return Logger.isDebugEnabled(tag);
            case 4:
                return Logger.isInfoEnabled(tag);
            case 5:
                return Logger.isWarnEnabled(tag);
            default:
                return Logger.isErrorEnabled(tag);
        }
    }
}
