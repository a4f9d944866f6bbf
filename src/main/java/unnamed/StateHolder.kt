package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * androidx.compose.runtime.MutableState under an invented name: hands reads and writes on to the
 * real snapshot state it wraps (a read-only State for derived or collected values).
 */
open class StateHolder<T>(@JvmField val state: State<T>) : MutableState<T>, ReadOnlyStateHolder<T>, ReadableState<T> {
    /** A new snapshot state with [value] and [policy] (mutableStateOf(value, policy)). */
    constructor(value: T, policy: SnapshotMutationPolicy<T>) : this(mutableStateOf(value, policy))

    override var value: T
        get() = state.value
        set(value) {
            (state as MutableState<T>).value = value
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    // Two holders of the same state are equal, so a holder made again on each recomposition does
    // not count as a change (Composer.changed).
    override fun equals(other: Any?): Boolean = other is StateHolder<*> && other.state == state

    override fun hashCode(): Int = state.hashCode()
}
