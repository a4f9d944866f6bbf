package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kotlin's Intrinsics.areEqual under an invented name. */
object sf1 {
    @JvmStatic
    fun s(first: Any?, second: Any?): Boolean = ObjectEquality.areEqual(first, second)

    /** Compose's Color(argb) as its packed long, under the same name (the team screen's message colours). */
    @JvmStatic
    fun h(argb: Long): Long = ObjectEquality.color(argb)
}

/** Kotlin's EmptyList under an invented name. */
object op0 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

/** kotlin.Result.Failure under an invented name: a raw outcome that failed with [exception]. */
class zv2(@JvmField val exception: Throwable)

/** The raw outcome inside a resumed result: its value, or a [zv2] holding its failure. */
val Result<Any?>.a: Any?
    get() = fold({ it }, { zv2(it) })

/** The failure of a raw outcome ([zv2]), or null when it succeeded. */
fun Result.Companion.a(outcome: Any?): Throwable? = (outcome as? zv2)?.exception

object ResultBoxes {
    /** Throws the failure of a boxed kotlin.Result (what a Kotlin caller hands to Java as Object). */
    @JvmStatic
    fun rethrow(result: Any?) {
        (result as? Result<*>)?.getOrThrow()
    }
}

/** SuspendTask 25's name for the regulation it accepts. */
typealias Regulation = RegulationParams

/**
 * A repository call made by a decompiled state machine with its own continuation: runs [block]
 * and hands back COROUTINE_SUSPENDED or the raw outcome (the value, or a [zv2] for a failure);
 * when it suspended, the continuation is resumed with that raw outcome.
 */
@Suppress("UNCHECKED_CAST")
fun stateMachineCall(continuation: Any?, block: suspend () -> Result<*>): Any? =
    (suspend { block().fold({ it }, { zv2(it) }) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

val Triple<*, *, *>.a: Any? get() = first
val Triple<*, *, *>.b: Any? get() = second
val Triple<*, *, *>.c: Any? get() = third

/** kotlin.text's string functions under an invented name. */
object oc3 {
    @JvmStatic
    fun r(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
