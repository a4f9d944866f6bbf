package unnamed;

import kotlin.coroutines.Continuation;

/** Statics under an invented name; v waits for the value its source reads (SuspendTask kind 8). */
public final class bx1 {
    /** The "Filled.Refresh" icon, built once (ScreenContentLambda 15). */
    public static ia1 t;
    /** Arrangement.Top, Arrangement.Start and Arrangement.Center (the request sheet's columns and rows). */
    public static final zf d_2 = new zf(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal b_2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal c_2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical e = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    private bx1() {
    }

    @SuppressWarnings("unchecked")
    public static Object v(xj3 source, Object continuation) {
        return source.read((Continuation<Object>) continuation);
    }
}
