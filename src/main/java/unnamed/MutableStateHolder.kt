package unnamed

import androidx.compose.runtime.State

/** The same wrapper as [StateHolder] under a second invented name. */
open class MutableStateHolder<T>(state: State<T>) : StateHolder<T>(state)
