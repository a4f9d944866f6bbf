/*
 * Wraps a capture session's setup details. Also turns a list of output configuration wrappers into
 * the platform's OutputConfiguration objects, in the same order.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;

/** CameraX's SessionConfigurationCompat: a capture session's setup. */
public final class SessionSetup {
    public final SessionSetupDetails details;

    public SessionSetup(SessionSetupDetails details) {
        this.details = details;
    }

    /** The platform output configurations the wrappers hold. */
    public static List<OutputConfiguration> toPlatform(List outputs) {
        // The list is sized to outputs.size(), so the loop never regrows it. An empty input gives
        // an empty list, and any element that is not an OutputConfigWrapper makes the cast throw
        // ClassCastException.
        ArrayList<OutputConfiguration> list = new ArrayList<>(outputs.size());
        for (Object wrapper : outputs) {
            list.add((OutputConfiguration) ((OutputConfigWrapper) wrapper).impl.getOutputConfiguration());
        }
        return list;
    }
}
