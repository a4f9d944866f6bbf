/*
 * Lets classes in this package extend Kotlin's suspend-lambda base, passing the arity and
 * completion straight through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
