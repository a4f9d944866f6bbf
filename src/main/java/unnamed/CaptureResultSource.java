package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData;

/**
 * CameraX's camera capture result (3A states, timestamp, tags) under an invented name; the flash
 * state is the enum's ordinal + 1.
 */
public interface CaptureResultSource {
    CaptureTags getTagBundle();

    long getTimestamp();

    CameraCaptureMetaData.AwbState getAwbState();

    CameraCaptureMetaData.AeState getAeState();

    CameraCaptureMetaData.AfState getAfState();

    int getFlashState();

    CaptureResult getCaptureResult();

    /** Writes the flash state: FIRED (4) as flash fired, any other as not fired. */
    default void populateExif(ExifBuilder builder) {
        builder.setAttribute("Flash", getFlashState() == 4 ? "1" : "0", builder.attributes);
    }
}
