package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt and coroutine helpers under an invented name. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
