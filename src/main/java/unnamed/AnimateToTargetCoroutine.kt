/*
 * Moves the value in valueRef toward target.value in a suspending loop. A gap smaller than
 * threshold is applied through flinger at once and a fling is started. A larger gap applies one
 * threshold-sized step, stores the stepped value back into valueRef, then tweens the rest over a
 * duration tied to the remaining distance. The running flag is shared with the fling result and
 * with the step callback, so another pass runs only if one of them sets it.
 */
package unnamed

class AnimateToTargetCoroutine(
    private val target: FrameCallback,
    private val valueRef: ValueHolder2,
    private val controllerRef: ValueHolder2,
    private val threshold: Float,
    private val flinger: FlingController,
    private val scale: Float,
    private val spec: InputViewModel
) {
    suspend fun invokeSuspend(scope: DeltaReceiver) {
        val running = BooleanBox()
        running.value = true
        while (running.value) {
            // Cleared at the start of every pass, so the loop ends after any pass in which neither
            // the fling nor the step callback sets it again.
            running.value = false
            val delta = target.value - ((valueRef.value as ValueAnimationState).valueState.value as Number).toFloat()
            val absDelta = Math.abs(delta)
            if (absDelta < threshold) {
                flinger.applyDelta(scope, delta)
                running.value = FlingController.runFling(flinger, controllerRef, target, spec, valueRef, 50L)
            } else {
                // Move by at most one threshold step, then animate the remainder
                val chunk = Math.signum(delta) * threshold
                flinger.applyDelta(scope, chunk)
                val previous = valueRef.value as ValueAnimationState
                val updated = (previous.valueState.value as Number).toFloat() + chunk
                valueRef.value = OffsetHelper.copyState(previous, updated, 0f, 30)
                val newAbs = Math.abs(target.value - ((valueRef.value as ValueAnimationState).valueState.value as Number).toFloat())
                // Duration comes from remaining distance over scale, capped at 100; for example,
                // distance 40 with scale 2 gives 20.
                var attempts = OffsetHelper.roundToInt(newAbs / scale)
                if (attempts > 100) attempts = 100

                val animState = valueRef.value as ValueAnimationState
                val targetValue = target.value
                val onStep = ActionLambdas(flinger, controllerRef, target, spec, running, 4)
                val ns = FrameCallback()
                ns.value = (animState.valueState.value as Number).toFloat()
                Animations.animateTo(
                    animState,
                    targetValue,
                    AnimationSpecs.tween(attempts, 0, Easings.curve, 2),
                    true,
                    BlockLambdas(ns, flinger, scope, onStep, 4)
                )
                // Falls back to a fling only if the animation's callback left running false, and
                // shortens its time by the tween duration, e.g. 50 - 20 = 30.
                if (!running.value) {
                    running.value = FlingController.runFling(flinger, controllerRef, target, spec, valueRef, 50L - attempts)
                }
            }
        }
    }
}
