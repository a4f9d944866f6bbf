/*
 * Runs one animation on a working copy of the dispatcher's state and reports how it ended. It
 * first puts a start velocity, converted from the initial value, the target and a running flag on
 * the dispatcher. Then it animates the copy, with FrameUpdateCallback given the dispatcher, the
 * copy and a shared flag it can set. That flag picks the end reason returned with the copy.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal suspend fun animateCoroutine(dispatcher: Dispatcher, initialValue: Any?, animationSpec: TargetAnimation, timeoutMillis: Long): AnimationRunResult {
    try {
        dispatcher.animationState.velocity = dispatcher.converter.toVector.invoke(initialValue)
        dispatcher.targetValueState.value = animationSpec.targetValue
        dispatcher.isRunningState.value = true

        val value: AnimationSnapshot = dispatcher.animationState
        // Working copy of the current state that has not finished yet
        val endState = AnimationSnapshot(
            value.converter,
            value.valueState.value,
            copyVector(value.velocity),
            value.lastFrameTimeNanos,
            Long.MIN_VALUE,
            value.isRunning
        )
        val hasFinishedInitialTarget = Ref.BooleanRef()
        animate(endState, animationSpec, timeoutMillis, FrameUpdateCallback(dispatcher, endState, hasFinishedInitialTarget, 2))
        val endReason = if (hasFinishedInitialTarget.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        dispatcher.endAnimation()
        return AnimationRunResult(endState, endReason, 2)
    } catch (cause: CancellationException) {
        // The dispatcher's cleanup also runs when the animation is cancelled, before the
        // cancellation is rethrown.
        dispatcher.endAnimation()
        throw cause
    }
}
