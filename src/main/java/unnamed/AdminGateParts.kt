package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
 * The PIN panel's submit: runs [verifyPin] (a suspend check of the typed PIN) once at a time; an
 * accepted PIN moves to the options step, a refused one empties the PIN and shows the error.
 */
class PinSubmitAction(
    val scope: CoroutineScope,
    val pinState: MutableValue<Any?>,
    val busyState: MutableValue<Any?>,
    val verifyPin: (Any?, Any?) -> Any?,
    val errorState: MutableValue<Any?>,
    val stepState: MutableValue<Any?>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (busyState.value == true) return Unit
        busyState.value = true
        errorState.value = null
        scope.launch {
            val accepted = (verifyPin as suspend (Any?) -> Any?)(pinState.value) == true
            busyState.value = false
            if (accepted) {
                stepState.value = AdminStep.OPTIONS
            } else {
                pinState.value = ""
                errorState.value = "PIN incorrecto"
            }
        }
        return Unit
    }
}
