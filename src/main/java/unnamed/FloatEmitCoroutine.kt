/*
 * Runs one suspending call that drives target toward targetValue with the default float spec,
 * written as a resumable state machine. invoke builds a fresh instance through create and starts
 * it, and invokeSuspend uses started to tell the first run from a resume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatEmitCoroutine(
    val target: Dispatcher,
    val targetValue: Float,
    continuation: Continuation2?,
    val kind: Byte,
) : EnvironmentLambda(2, continuation), TwoArgFunction {
    var started: Boolean = false

    override fun create(
        value: Any?,
        continuation: Continuation2,
    ): Continuation2 =
        when (kind.toInt()) {
            0 -> FloatEmitCoroutine(target, targetValue, continuation, 0.toByte())
            else -> FloatEmitCoroutine(target, targetValue, continuation, 1.toByte())
        }

    override fun invoke(
        scope: Any?,
        continuation: Any?,
    ): Any? =
        (create(scope as CoroutineScope, continuation as Continuation2) as FloatEmitCoroutine).invokeSuspend(Result.success(UnitValue.instance))

    override fun invokeSuspend(
        outcome: Result<Any?>,
    ): Any? =
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(outcome)
                UnitValue.instance
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            val boxed: IntCompare = IntCompare(targetValue)
            val spec = FloatSpecs.defaultSpec
            // Set before the call so that, if runTo suspends, the resume takes the other branch
            // and only rethrows a failure.
            started = true

            // A suspension marker is passed through unchanged so the caller suspends as well.
            if (Dispatcher.runTo(target, boxed, spec, this, 12) == SuspensionMarker.COROUTINE_SUSPENDED) SuspensionMarker.COROUTINE_SUSPENDED else UnitValue.instance
        }
}
