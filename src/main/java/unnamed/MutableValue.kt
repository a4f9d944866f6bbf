package unnamed

import androidx.compose.runtime.State

/** The [StateHolder] wrapper of Compose's MutableState under another invented name. */
open class MutableValue<T>(state: State<T>) : StateHolder<T>(state)
