/*
 * Bridges Kotlin's coroutine machinery to subclasses written against Continuation2: the library
 * calls the final create, which adapts any plain Continuation before the subclass's create builds
 * the next instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's SuspendLambda as the files call it: create takes and gives a Continuation2. */
public abstract class SuspendLambdaBase extends SuspendLambda implements Continuation2 {
    public SuspendLambdaBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A completion that already is a Continuation2 passes through unwrapped, so Adapters never
        // stack.
        return create(value, completion instanceof Continuation2 ? (Continuation2) completion : new Adapter(completion));
    }

    /** A library continuation seen as a Continuation2. */
    static final class Adapter implements Continuation2 {
        /**
         * Both the context and every resumption are forwarded to this delegate unchanged.
         */
        final Continuation delegate;

        Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
