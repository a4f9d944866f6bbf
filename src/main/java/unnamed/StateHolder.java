package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.MutableState under an invented name: hands reads and writes on to the
 * real snapshot state it wraps (a read-only State for derived or collected values). It is also the
 * compiled code's getValue/setValue state (l62), so it is written in Java: one getValue and one
 * setValue serve both.
 */
public class StateHolder<T> implements MutableState<T>, ReadOnlyStateHolder<T>, ReadableState<T>, l62 {
    public final State<T> state;

    public StateHolder(State<T> state) {
        this.state = state;
    }

    /** A new snapshot state with value and policy (mutableStateOf(value, policy)). */
    public StateHolder(T value, SnapshotMutationPolicy<T> policy) {
        this(SnapshotStateKt.mutableStateOf(value, policy));
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    // Two holders of the same state are equal, so a holder made again on each recomposition does
    // not count as a change (Composer.changed).
    @Override
    public boolean equals(Object other) {
        return other instanceof StateHolder && ((StateHolder<?>) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
