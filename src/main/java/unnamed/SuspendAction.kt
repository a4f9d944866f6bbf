/*
 * Wraps one suspending call to SessionKey.load as a two-argument suspend lambda. invoke builds a
 * fresh copy with create and starts it; invokeSuspend calls load on the first pass, and on a later
 * resume only rethrows a failure and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that runs [SessionKey.load]; [tag] tells its two call sites apart. */
class SuspendAction(val receiverClass: SessionKey, completion: Continuation?, val tag: Byte) :
    SuspendLambda(2, completion), TwoArgFunction
{
    var invoked: Boolean = false

    override fun create(`object`: Any?, completion: Continuation): kotlin.coroutines.Continuation<Unit> {
        // The copy keeps tag 0 as 0 and turns any other tag into 1.
        return SuspendAction(receiverClass, completion, if (tag.toInt() == 0) 0.toByte() else 1.toByte())
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation) as SuspendAction).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.invoked) {
            if (this.invoked) {
                CoroutineUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }

            Logger2.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        CoroutineUtils.throwOnFailure(result)

        // Set before load is called, so a later resume takes the first branch and does not call
        // load again.
        this.invoked = true

        return if (receiverClass.load(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitValue.INSTANCE
    }
}
