/*
 * Static forwarders to Kotlin and AndroidX calls: null-aware equality and a ListenableFuture built
 * from a resolver. The class holds no state and cannot be instantiated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under an invented name. */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    /**
     * Two nulls are equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** CallbackToFutureAdapter.getFuture: a future the resolver completes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static com.google.common.util.concurrent.ListenableFuture futureOf(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }
}
