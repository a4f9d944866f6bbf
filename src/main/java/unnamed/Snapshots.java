/*
 * Exposes the Compose runtime's per-thread snapshot calls as static methods: reading the current
 * snapshot and its read observer, entering a snapshot without observation and restoring
 * afterwards, and creating structurally compared state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose snapshot calls under the names the files use; Java reaches the ones Kotlin code outside
 * the runtime may not.
 */
public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /**
     * Its return value is the one that restore takes as its previous parameter.
     */
    public static Snapshot enterNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restore(Snapshot snapshot, Snapshot previous, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    /**
     * Structural equality means that writing a value equal to the current one does not count as a
     * change.
     */
    public static <T> MutableValue<T> mutableState(T value) {
        return new MutableValue<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
