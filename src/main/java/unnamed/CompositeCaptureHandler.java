/*
 * Presents a group of capture steps as one step. Before capture, each step's future is collected
 * in order and combined into one outcome; after capture, every step runs in turn. A capture result
 * is needed if any step needs one, so an empty group needs none.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.ArrayList;

public final class CompositeCaptureHandler implements CaptureStep {
    public final CaptureStepGroup group;

    public CompositeCaptureHandler(CaptureStepGroup group) {
        this.group = group;
    }

    @Override
    public final CaptureOutcome runBeforeCapture(TotalCaptureResult totalCaptureResult) {
        ArrayList arrayList = new ArrayList();
        for (Object step : this.group.steps) {
            arrayList.add(((CaptureStep) step).runBeforeCapture(totalCaptureResult));
        }
        // Combines the per-step futures on the direct executor, so the combination runs on
        // whichever thread completes the last input.
        CombinedFuture combined = new CombinedFuture(new ArrayList(arrayList), true, CameraXExecutors.directExecutor());
        // Maps the combined list of step results to a single outcome, again without switching
        // threads.
        return Preconditions2.transform(combined, new CompatHolder(new MappingFunction((byte) 15), (byte) 16), CameraXExecutors.directExecutor());
    }

    @Override
    public final boolean needsCaptureResult() {
        for (Object step : this.group.steps) {
            if (((CaptureStep) step).needsCaptureResult()) {
                // Stops at the first step that needs a result; later steps are not asked.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void runAfterCapture() {
        for (Object step : this.group.steps) {
            ((CaptureStep) step).runAfterCapture();
        }
    }
}
