/*
 * Animates offsetState from its current value to the position frameTargetProvider gives for
 * targetValue, passing each frame through the scope. Nothing runs when that position is NaN.
 */
package unnamed

import unnamed.AnimationCalls as CoroutineUtils

private suspend fun LayoutWatcherSource.animateToValue(
    scope: FrameScope,
    frameTargetProvider: SheetStateMap,
    targetValue: Any?,
    velocity: Float,
) {
    val animatable = offsetState
    val targetFrame = frameTargetProvider.targetFor(targetValue)
    if (!targetFrame.isNaN()) {
        val result = FrameCallback()
        // A NaN current offset starts the animation from 0.
        result.value = if (animatable.value.isNaN()) 0f else animatable.value

        CoroutineUtils.animateFloat(
            initialValue = result.value,
            targetValue = targetFrame,
            initialVelocity = velocity,
            animationSpec = animationSpec,
            block = AnimationFrameWrapper(scope = scope, frameCallback = result),
        )
    }
}
