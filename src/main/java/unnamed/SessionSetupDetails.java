/*
 * Lists what a capture session setup carries: its state callback, output configurations, executor,
 * optional input configuration and session type.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

/** What a capture session setup holds. */
public interface SessionSetupDetails {
    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputConfigurations();

    Executor getExecutor();

    InputConfigWrapper getInputConfiguration();

    int getSessionType();
}
