/*
 * A capture condition that waits for the camera's 3A state to converge. Construction links a
 * ResultProcessor to a ResultCompleter in both directions. matches then checks each
 * TotalCaptureResult and, once one qualifies, hands it to the processor and returns true.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class ThreeAConvergenceCondition implements CaptureCondition {
    public final ResultProcessor processor;
    public final ResultCompleter completer;
    public final ConvergenceTarget target;

    public ThreeAConvergenceCondition(ConvergenceTarget convergenceTarget) {
        ResultProcessor resultProcessor = new ResultProcessor();
        resultProcessor.config = new ProcessorConfig();
        ResultCompleter resultCompleter = new ResultCompleter(resultProcessor);
        resultProcessor.completer = resultCompleter;
        this.processor = resultProcessor;
        // If setting the processor name throws, the completer is failed with that exception
        // instead of the constructor throwing.
        try {
            this.processor.name = "waitFor3AResult";
        } catch (Exception e) {
            resultCompleter.fail(e);
        }
        this.completer = resultCompleter;
        this.target = convergenceTarget;
    }

    @Override // unnamed.CaptureCondition
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        // With no target every result matches. Modes 14 and 16 call isConverged with false, and
        // any other mode calls it with true.
        if (this.target != null) {
            boolean z;
            switch (this.target.mode) {
                case 14:
                    z = CaptureUtils.isConverged(totalCaptureResult, false);
                    break;
                case 16:
                    z = CaptureUtils.isConverged(totalCaptureResult, false);
                    break;
                default:
                    z = CaptureUtils.isConverged(totalCaptureResult, true);
                    break;
            }
            if (!z) {
                return false;
            }
        }
        // Only a qualifying result reaches the processor; a result that has not converged returns
        // false without touching it.
        this.processor.process(totalCaptureResult);
        return true;
    }
}
