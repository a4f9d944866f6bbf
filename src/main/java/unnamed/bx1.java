package unnamed;

import kotlin.coroutines.Continuation;

/** Statics under an invented name; v waits for the value its source reads (SuspendTask kind 8). */
public final class bx1 {
    /** The "Filled.Refresh" icon, built once (ScreenContentLambda 15). */
    public static ia1 t;

    private bx1() {
    }

    @SuppressWarnings("unchecked")
    public static Object v(xj3 source, Object continuation) {
        return source.read((Continuation<Object>) continuation);
    }
}
