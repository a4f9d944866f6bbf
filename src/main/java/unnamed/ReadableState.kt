package unnamed

import androidx.compose.runtime.State

/** androidx.compose.runtime.State under the name compiled files declare it with; StateHolder is one. */
interface ReadableState<T> : State<T>
