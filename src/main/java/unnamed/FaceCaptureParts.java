package unnamed;

import java.util.List;

/* Names the face camera screen (FaceCaptureScreens) uses. */

/** The screen's start: the face check begins afresh, with no frame in analysis. */
final class FaceStateReader extends LambdaBase implements SuspendFunction2 {
    final MutableStateHolder isProcessing;
    final MutableStateHolder faceState;
    final byte kind;

    FaceStateReader(MutableStateHolder isProcessing, MutableStateHolder faceState, Object continuation, byte kind) {
        super(2);
        this.isProcessing = isProcessing;
        this.faceState = faceState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        isProcessing.setValue(Boolean.FALSE);
        faceState.setValue(new FaceState(FaceStatus.NO_FACE, false));
        return UnitValue.INSTANCE;
    }
}

/** The capture button's label (ComposableSlotContent kind 4). */
final class FaceStateLabel extends ComposableSlotContent {
    FaceStateLabel(StateHolder faceState, byte kind) {
        super(faceState, kind);
    }
}

/** The camera state hasCamera reads: its device. */
final class CameraCaptureState {
    CameraDevice device;
}

/** A camera device: the registry of the cameras it knows. */
final class CameraDevice {
    CameraList registry;
}

/** The cameras a registry knows. */
interface CameraList {
    List<?> availableCameras();
}

/** Receives the camera list. */
interface CameraCallback {
    void accept(Object cameras);
}

/** Trace section labels. */
final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    static String traceLabel(String label) {
        return label;
    }
}
