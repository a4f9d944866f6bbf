package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a compiled suspend call is given. */
public interface ContinuationFrame extends Continuation<Object> {
}
