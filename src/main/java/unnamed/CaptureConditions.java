package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ForwardingListenableFuture;

/*
 * CameraX camera2's capture pipeline checks (waiting for 3A, flash use) under the names
 * ThreeAConvergenceCondition and CaptureResultHandler use.
 */

/** A check run on each capture result until one matches. */
interface CaptureCondition {
    boolean matches(TotalCaptureResult totalCaptureResult);
}

/** What a 3A wait is for: its mode picks how auto exposure must settle. */
final class ConvergenceTarget {
    final int mode;

    ConvergenceTarget(int mode) {
        this.mode = mode;
    }
}

/** The future a ResultProcessor completes; fail() completes it with the error. */
final class ResultCompleter extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    final ResultProcessor processor;

    ResultCompleter(ResultProcessor processor) {
        super(processor.future);
        this.processor = processor;
    }

    boolean fail(Throwable error) {
        return processor.setException(error);
    }
}

/** A ResultProcessor's settings; nothing reads them yet. */
final class ProcessorConfig {
}

/**
 * Reads a capture result's 3A and flash states. (CaptureConfigurer also uses this name for the capture
 * config it fills: its instance members go here.)
 */
class CaptureUtils {
    // The capture config CaptureConfigurer fills (CaptureConfig.Builder's parts): the callbacks, the
    // options, the template and the options added last.
    final List callbacks = new ArrayList();
    CameraState2 parameters;
    Integer captureType;
    UseCaseConfiguration captureOptions;

    void addTarget(List sessionCallbacks) {
        callbacks.addAll(sessionCallbacks);
    }

    void addCallback(SessionCallback callback) {
        callbacks.add(callback);
    }

    void setCaptureOptions(UseCaseConfiguration options) {
        captureOptions = options;
    }

    /**
     * Whether the flash fires for a capture in this flash mode: always in mode 1 (on), in mode 0
     * (auto) when auto exposure asks for it, never otherwise.
     */
    static boolean isMatchingResult(int flashMode, TotalCaptureResult result) {
        if (flashMode == 1) {
            return true;
        }
        if (flashMode != 0) {
            return false;
        }
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
    }

    /**
     * Whether focus, exposure and white balance have settled in the result. A routine that is off
     * or reports no state counts as settled; with flashRequiredCounts, exposure that asks for flash
     * counts as settled too.
     */
    static boolean isConverged(TotalCaptureResult result, boolean flashRequiredCounts) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean afDone = afState == null
                || (afState != CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN && afState != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN);
        Integer aeMode = result.get(CaptureResult.CONTROL_AE_MODE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean aeDone = aeState == null || (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_OFF)
                || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED
                || (flashRequiredCounts && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED);
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean awbDone = awbState == null || (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_OFF)
                || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awbState == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        return afDone && aeDone && awbDone;
    }
}
