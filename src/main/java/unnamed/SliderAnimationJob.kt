/*
 * Animates from 0 to targetValue with the given spec, forwarding each frame through
 * AnimationFrameWrapper to onFrame together with value.
 */
package unnamed

import unnamed.AnimationCalls as CoroutineUtils

internal suspend fun SliderAnimationJob(
    targetValue: Float,
    spec: FloatSpec,
    onFrame: FrameCallback,
    value: AnimationValue
) {
    CoroutineUtils.animate(
        startValue = 0f,
        endValue = targetValue,
        spec = spec,
        valueChange = AnimationFrameWrapper(onFrame, value)
    )
}
