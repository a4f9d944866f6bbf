package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.List;

/*
 * CameraX camera2's capture pipeline tasks (Camera2CapturePipeline.PipelineTask and the list
 * the composite task runs), as CompositeCaptureHandler uses them.
 */

/** One step run around a still capture: before (given the latest result), whether it needs one, and after. */
interface CaptureStep {
    CaptureOutcome runBeforeCapture(TotalCaptureResult totalCaptureResult);

    boolean needsCaptureResult();

    void runAfterCapture();
}

/** The steps a composite capture task runs in order. */
final class CaptureStepGroup {
    final List steps;

    CaptureStepGroup(List steps) {
        this.steps = steps;
    }
}
