package unnamed;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name: the suspended marker. */
public final class gb0 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private gb0() {
    }
}
