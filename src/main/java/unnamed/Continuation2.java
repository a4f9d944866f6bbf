package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under an invented name. */
public interface Continuation2 extends Continuation<Object> {
}
