/*
 * Each instance captures up to four values at construction and, when invoked, runs the one body
 * that its id selects. That body casts those values and the input to the types it needs. The
 * bodies react to screen state: they toast and clear messages on the form, login and settings
 * screens, switch the check-in camera once a QR request appears, forward a successful login,
 * launch two watcher coroutines, or write session data through a preference editor. A field's
 * meaning therefore depends on the id, and a mismatched pairing fails with a cast exception at
 * invoke time.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several small suspending bodies in one class; [`$id`] selects the body that [invoke] runs.
 */
class ActionLambda : suspend (Any?) -> Unit {

    /**
     * Only 0, 1, 2, 3, 6 and 7 have their own bodies, so ids 4 and 5 and any other value run the
     * settings-message body.
     */
    val `$id`: Byte
    val `$receiver`: Any?
    var state: Any?
    val argument: Any?
    val extra: Any?

    constructor(state: StateHolder<*>, context: Context, argument: Any?, extra: Any?, id: Byte) {
        // The context becomes the receiver, where the toasting bodies (0, 6 and the fallback) read
        // it.
        `$id` = id
        this.state = state
        `$receiver` = context
        this.argument = argument
        this.extra = extra
    }

    /**
     * Always selects body 2, which reads the view model from the receiver and writes the dialog
     * and camera values held in argument and extra.
     */
    constructor(
        viewModel: CheckInViewModel,
        state: MutableValue<Any?>,
        dialogVisible: MutableValue<Any?>,
        cameraState: MutableValue<Any?>,
    ) {
        `$id` = 2
        `$receiver` = viewModel
        this.state = state
        argument = dialogVisible
        extra = cameraState
    }

    /**
     * State is left null, so this constructor only suits bodies that never read state (1, 3 and
     * 7); the other bodies cast state and would fail on null.
     */
    constructor(receiver: Any?, argument: Any?, extra: Any?, id: Byte) {
        `$id` = id
        `$receiver` = receiver
        state = null
        this.argument = argument
        this.extra = extra
    }

    /**
     * Only body 1 uses the input, as the CoroutineScope to launch in, and body 3, as the editor to
     * write to; every other body ignores it.
     */
    override suspend fun invoke(input: Any?) {
        val extra = this.extra
        val argument = this.argument
        val receiver = this.`$receiver`
        when (this.`$id`.toInt()) {
            0 -> {
                val state = this.state as MutableValue<Any?>
                val message = (state.value as FormUiState).message
                if (message != null) {
                    val context = receiver as Context
                    val viewModel = argument as FormViewModel
                    val onFinished = extra as ZeroArgFunction
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    // The message and the finished flag are both cleared before finished is read
                    // from state again, so onFinished runs only if state still reports finished at
                    // that point.
                    viewModel.uiStateFlow.update { it.copy(message = null, finished = false) }
                    if ((state.value as FormUiState).finished) {
                        onFinished.invoke()
                    }
                }
            }

            1 -> {
                val scope = input as CoroutineScope
                // UNDISPATCHED runs each watcher in the caller's thread up to its first suspension
                // before launch returns, so both watchers are started by the time invoke ends.
                val start = CoroutineStart.UNDISPATCHED
                val model = receiver as ScreenModel
                scope.launch(
                    start = start,
                    block = StateWatchTask(model, argument as StateSource, null, 0.toByte())
                        as (suspend CoroutineScope.() -> Unit),
                )
                scope.launch(
                    start = start,
                    block = ValueWatchTask(model, extra as ValueSource, null, 12.toByte())
                        as (suspend CoroutineScope.() -> Unit),
                )
            }

            2 -> {
                // Acts only while a QR request is present: it hides the dialog, puts the camera
                // into QR scanning and, through markScanComplete, sets isLoading false and
                // isCameraActive true.
                if (((this.state as MutableValue<Any?>).value as CheckInUiState).qrRequest != null) {
                    (argument as MutableValue<Any?>).value = false
                    (extra as MutableValue<Any?>).value = CameraState.SCANNING_QR
                    (receiver as CheckInViewModel).markScanComplete()
                }
            }

            3 -> {
                val value = extra as String
                val editor = input as PreferenceEditor
                val store = receiver as SessionStore
                editor.put(store.loggedInKey, true)
                val displayNameKey = store.displayNameKey
                val session = argument as UserSession
                editor.put(displayNameKey, session.userProfile.displayName)
                editor.put(store.companyIdKey, session.userProfile.companyId)
                // obsoleteKey is removed on every session write, whatever the session holds.
                editor.remove(store.obsoleteKey)
                val blank = BlankChecks.isBlank(value)
                val valueKey = store.extraValueKey
                // A blank value removes any previously stored entry instead of writing a new one.
                if (!blank) {
                    editor.put(valueKey, value)
                } else {
                    editor.remove(valueKey)
                }
            }

            // Shows the login message as a toast, then clears it in the view model.
            6 -> {
                val message = ((this.state as StateHolder<*>).value as LoginUiState).errorMessage
                if (message != null) {
                    Toast.makeText(receiver as Context, message, Toast.LENGTH_SHORT).show()
                    (argument as LoginViewModel).mutableState.update { it.copy(errorMessage = null) }
                }
            }

            // Once the login has succeeded, hands the welcome name and the company name on to the
            // login callback.
            7 -> {
                val state = (extra as StateHolder<*>).value as LoginUiState
                if (state.isLoginSuccess) {
                    (receiver as TwoArgFunction).invoke(state.welcomeName, state.companyName)
                }
            }

            else -> {
                val state = this.state as MutableValue<Any?>
                val message = (state.value as SettingsUiState).message
                if (message != null) {
                    val context = receiver as Context
                    val onBranchChanged = argument as OneArgFunction
                    val viewModel = extra as SettingsViewModel
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    // The branch is passed on only when TextSearch.contains finds this text in the
                    // message, called with its flag false; the message is cleared in the view
                    // model either way.
                    if (TextSearch.contains(message, "Sucursal cambiada", false)) {
                        onBranchChanged.invoke((state.value as SettingsUiState).branch)
                    }
                    viewModel.uiStateFlow.update { it.copy(message = null) }
                }
            }
        }
    }
}
