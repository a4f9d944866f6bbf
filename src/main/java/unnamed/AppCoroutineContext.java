/*
 * Lets a plain Kotlin coroutine context stand where this interface is required: of returns the
 * argument itself when it already implements it, and otherwise wraps it in an anonymous class that
 * forwards every CoroutineContext operation to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.CoroutineContext under an invented name. */
public interface AppCoroutineContext extends CoroutineContext {

    /** The context itself when it already is one, else the same context under this name. */
    static AppCoroutineContext of(CoroutineContext context) {
        // Returning the same instance keeps one wrapper from being wrapped in another.
        if (context instanceof AppCoroutineContext) {
            return (AppCoroutineContext) context;
        }
        // plus and minusKey hand back the wrapped context's own results, so a combined or reduced
        // context is no longer an AppCoroutineContext.
        return new AppCoroutineContext() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            // equals, hashCode and toString forward too, so the wrapper hashes and prints as the
            // context it wraps.
            @Override
            public boolean equals(Object other) {
                return context.equals(other);
            }

            @Override
            public int hashCode() {
                return context.hashCode();
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}
