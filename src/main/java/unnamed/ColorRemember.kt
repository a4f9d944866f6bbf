package unnamed

import androidx.compose.runtime.mutableStateOf

/** Compose state creation (mutableStateOf) under an invented name. */
object ColorRemember {
    @JvmStatic
    fun <T> stateOf(value: T): MutableValue<T> = MutableValue(mutableStateOf(value))

    @JvmStatic
    fun <T> rememberState(value: T): MutableStateHolder<T> = MutableStateHolder(mutableStateOf(value))

    @JvmStatic
    fun <T> j(value: T): MutableState<T> = MutableState(mutableStateOf(value))

    /** rememberUpdatedState(value) in compiled form. */
    @JvmStatic
    fun <T> rememberUpdated(value: T, composer: androidx.compose.runtime.Composer): StateHolder<T> =
        StateHolder(PainterUtils.rememberUpdated(value, composer))

    /** A scope no longer reads [key] (ScopeMap.remove). */
    @JvmStatic
    fun removeMapping(map: MultiValueMap, key: Any?, scope: ObservedScope) {
        map.remove(key, scope)
    }

    /** A derived state no longer observed leaves the dependencies (ScopeMap.removeScope). */
    @JvmStatic
    fun removeState(map: MultiValueMap, state: StateRef) {
        map.removeValue(state)
    }
}
