/*
 * Runs one of two coroutine bodies for a node, chosen by a variant byte, carrying a velocity
 * packed as two floats in a Long. invoke builds a fresh copy through create, which stores the
 * scope value in capturedScope, then runs its invokeSuspend. Variant 0 sets started and runs an
 * im0 lambda once. Variant 1 unpacks and repacks the velocity, converts it by orientation and
 * passes it with the captured scope to the node's W callback, suspending when that callback
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Drag start (variant 0) and drag stop (variant 1) callbacks of [node].
internal class VelocityLambda(
    val node: lm0,
    val velocity: Long,
    completion: Continuation<*>?,
    val variant: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * Marks that the body has already run, so a resume after suspension only rethrows a failure
     * and returns Unit.
     */
    var started: Boolean = false
    /**
     * Set by create from its value argument; variant 1 casts it to CoroutineScope.
     */
    var capturedScope: Any? = null

    /**
     * Both branches copy node and velocity and keep the scope; any byte other than 0 becomes
     * variant 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> {
                val lambda = VelocityLambda(node, velocity, completion, 0)
                lambda.capturedScope = value
                lambda
            }
            else -> {
                val lambda = VelocityLambda(node, velocity, completion, 1)
                lambda.capturedScope = value
                lambda
            }
        }
    }

    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        val scope = scopeValue as CoroutineScope
        val completion = completionValue as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as VelocityLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as VelocityLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val node = this.node
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    started = true
                    // Its return value is discarded, so this body returns Unit even if that call
                    // suspends.
                    im0(3, this, 0).invokeSuspend(Result.success(Unit))
                }
                return Unit
            }
            else -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = capturedScope as CoroutineScope
                    val onStop = node.W
                    // Unpack both packed floats, scale them and pack them again
                    val x = java.lang.Float.intBitsToFloat((this.velocity shr 32).toInt()) * 1.0f
                    val y = java.lang.Float.intBitsToFloat((this.velocity and 0xffffffffL).toInt()) * 1.0f
                    val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                    // Vertical orientation converts with ot3.c, and any other orientation with
                    // ot3.b.
                    val value = if (node.T == Orientation.Vertical) ot3.c(packed) else ot3.b(packed)
                    // Set before the call so that a resume after suspension returns Unit instead
                    // of calling onStop a second time.
                    started = true
                    if (onStop.invoke(scope, value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
