package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's SuspendLambda and Continuation under the invented names SuspendTask uses. */
typealias wf3 = SuspendLambda

typealias ea0 = Continuation<*>
