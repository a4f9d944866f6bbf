/*
 * Supplies a pair of capture outcomes, a first one and a second one.
 */
package unnamed;

public interface DualFutureSource {
    CaptureOutcome getFirstFuture();

    CaptureOutcome getSecondFuture();
}
