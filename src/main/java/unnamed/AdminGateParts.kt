package unnamed

import kotlinx.coroutines.CoroutineScope

/** GeoCheckUtils.adminGate's panels: the PIN entry first, the admin options once the PIN is accepted. */
enum class AdminStep { PIN, OPTIONS }

/** The PIN field's change handler: takes the typed PIN and clears the last error, unless a check is running. */
class PinInputHandler(
    val busyState: MutableValue<Any?>,
    val pinState: MutableValue<Any?>,
    val errorState: MutableValue<Any?>,
    val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (busyState.value != true) {
            pinState.value = value as String
            errorState.value = null
        }
        return Unit
    }
}

/** The PIN panel's clear button: empties the PIN and the error, unless a check is running. */
class PinClearAction(
    val busyState: MutableValue<Any?>,
    val pinState: MutableValue<Any?>,
    val errorState: MutableValue<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (busyState.value != true) {
            pinState.value = ""
            errorState.value = null
        }
        return Unit
    }
}

/**
 * The PIN panel's submit under the name GeoCheckUtils.adminGate builds it by: ConditionalLaunchAction
 * (a typed PIN is checked once at a time; LaunchedTask runs the check).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PinSubmitAction(
    scope: CoroutineScope,
    pinState: MutableValue<Any?>,
    busyState: MutableValue<Any?>,
    verifyPin: (Any?, Any?) -> Any?,
    errorState: MutableValue<Any?>,
    stepState: MutableValue<Any?>,
) = ConditionalLaunchAction(scope, pinState as StateHolder<String>, busyState as StateHolder<Boolean>, verifyPin, errorState, stepState)

/**
 * ConditionalLaunchAction's task (kind 4): runs [action] (a suspend check of the typed PIN); an
 * accepted PIN moves to the options step, a refused one empties the PIN and shows the error.
 */
class LaunchedTask(
    val action: (Any?, Any?) -> Any?,
    val pinState: StateHolder<String>,
    val busyState: StateHolder<Boolean>,
    val errorState: StateHolder<*>,
    val stepState: StateHolder<*>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (errorState as StateHolder<Any?>).value = null
        val accepted = (action as suspend (Any?) -> Any?)(pinState.value) == true
        busyState.value = false
        if (accepted) {
            (stepState as StateHolder<Any?>).value = AdminStep.OPTIONS
        } else {
            pinState.value = ""
            errorState.value = "PIN incorrecto"
        }
    }
}
