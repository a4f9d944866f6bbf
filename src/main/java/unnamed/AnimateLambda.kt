/*
 * Looks up the view model's target for the given argument, then passes it, with a step built from
 * the listener, view model and scope, to es3.d starting at zero.
 */
package unnamed

import unnamed.AnimationCalls as es3

class AnimateLambda(val viewModel: InputViewModel, val arg: Long, val listener: FrameCallback) : suspend (MotionScope) -> Unit {
    override suspend fun invoke(receiver: MotionScope) {
        val target = viewModel.targetFor(arg)
        es3.d(0f, target, null, AnimateStep(listener, viewModel, receiver, 9))
    }
}
