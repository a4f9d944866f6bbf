package unnamed;

/** Kotlin's Result.throwOnFailure under an invented name; see CoroutineUtils. */
public final class es3 {
    private es3() {
    }

    public static void u(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }

    public static void u(kotlin.Result result) {
        CoroutineUtils.throwOnFailure(result);
    }

    /** Compose's snapshotFlow: a flow of [block]'s value, read again after each snapshot change. */
    public static kotlinx.coroutines.flow.Flow<?> t(kotlin.jvm.functions.Function0<?> block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
