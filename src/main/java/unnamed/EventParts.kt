package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.UserProfile
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

// The names the event and action dispatchers (ScreenEventHandler, ScreenActionTask, ActionLambda,
// DispatchLambda, SignOutCoroutine) use for view models, states and library elements.

/** Compose's FocusDirection, boxed as the view's focus search hands it on (1 Next ... 6 Down, 7 Enter, 8 Exit). */
open class FocusRequest(@JvmField val value: Byte)

/** The same boxed FocusDirection as UiUtils.fromAndroidFocusDirection builds it, from its Int value. */
class FocusDirectionValue(value: Int) : FocusRequest(value.toByte())

// The kiosk setup (PinController) under the names ScreenEventHandler 10/11 use: the setup QR
// scanned, and the digits of the admin PIN typed.
val PinController.mutableState get() = state

suspend fun PinController.validateQr(qr: String) = ProfileSyncCoroutine.setupKiosk(this, qr)

val PinStatus.isScannerVisible get() = showScanner
val PinStatus.loadingMessage get() = status
val PinStatus.enteredRobotId get() = pin

fun PinStatus.copy(isScannerVisible: Boolean, isLoading: Boolean, loadingMessage: String?, error: String?) =
    copy(showScanner = isScannerVisible, isLoading = isLoading, status = loadingMessage, error = error)

fun PinStatus.copy(enteredRobotId: String, error: String?) = copy(pin = enteredRobotId, error = error)

/** The login view model under its second name (ScreenEventHandler 12-15). */
typealias LoginViewModel2 = LoginViewModel

var LoginViewModel.lookupJob: Job?
    get() = refreshJob
    set(value) {
        refreshJob = value
    }

fun LoginViewModel.attemptLogin() = login()

/**
 * The login state's copy under the second login view model's names: identifier is the username
 * and error the message. The login has no verified-identifier flag, TOTP code or activation token
 * (no screen of the app asks for them), so those values are not kept.
 */
fun LoginUiState.copy(
    error: String?,
    identifier: String = username,
    password: String = this.password,
    identifierVerified: Boolean = false,
    totpCode: String = "",
    activationToken: String = "",
) = copy(username = identifier, password = password, errorMessage = error)

// The requests state's day count as a text field edits it (ScreenEventHandler 16).
val RequestsViewModel.mutableState get() = state

@JvmName("copyDays")
fun SelectionValue.copy(days: String): SelectionValue = copy(daysCount = days.trim().toIntOrNull() ?: 0)

/**
 * A screen's token step (ScreenActionTask 2): whether the token is loading and the error shown.
 * GUESS: the screen is not in the tree and nothing builds this view model.
 */
data class ConfigUiState(@JvmField val isLoadingToken: Boolean = false, @JvmField val error: String? = null)

class ConfigViewModel : ViewModel() {
    val uiState = MutableStateFlow(ConfigUiState())
}

/**
 * The new request's bottom sheet as the compiled screens hold it: material3's SheetState (the
 * sheet's internal drag state, which CoroutineActionTask/LambdaTask read, is not public).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ExpandState(@JvmField val sheet: SheetState) : w73

/** The request sheet's job once a request is sent (ScreenActionTask 4): kind 0 hides the sheet. */
class StateJobs(private val state: ExpandState, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun invoke(scope: CoroutineScope) {
        state.sheet.hide()
    }
}

/** SuspendTask's request submission (kind 22) under the name ScreenActionTask launches it by. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ViewModelJobs(
    viewModel: RequestsViewModel,
    profile: UserProfile,
    form: SelectionValue,
    completion: Continuation<*>?,
    kind: Byte,
): suspend CoroutineScope.() -> Unit = SuspendTask(viewModel, profile, form, completion, kind) as suspend CoroutineScope.() -> Unit

/** A regulation to sign asks for the signature first (ScreenActionTask 7). */
fun RegulationParams.shouldConfirm() = requiresSignature()

/**
 * A packed float pair, as Compose packs Size and Offset: width or x in the high 32 bits, height or
 * y in the low ones.
 */
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        /** Packs a whole width and height as Compose packs an IntSize. */
        @JvmStatic fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** What a signature pad has attached to it while composed (DispatchLambda 1). */
interface SavedStateSource

/**
 * The signature pad's state: the strokes drawn, each a list of packed points (ScreenActionTask
 * turns them into the PNG), and as a collection what is attached to the pad while composed.
 */
class SinkHolder : ArrayList<SavedStateSource>() {
    val strokes = mutableStateListOf<List<PackedSize>>()

    fun drawingState() = this
}

/**
 * A form screen's state (ActionLambda 0): the message to show and whether the form is done.
 * GUESS: the screen is not in the tree and nothing builds this view model.
 */
data class FormUiState(@JvmField val message: String? = null, @JvmField val finished: Boolean = false)

class FormViewModel : ViewModel() {
    val uiStateFlow = MutableStateFlow(FormUiState())
}

/**
 * A settings screen's state (ActionLambda's last kind): the message to show and the branch it
 * names. GUESS: the screen is not in the tree (SettingsViewModel.uiStateFlow holds it).
 */
data class SettingsUiState(@JvmField val message: String? = null, @JvmField val branch: Branch? = null)

/** A source whose current value is computed on reading. */
interface ValueSource {
    fun computeValue(): Any?
}

/**
 * A model two watchers keep current (ActionLambda 1): the camera state of a StateSource and the
 * value of a ValueSource. GUESS: its screen is not in the tree and nothing builds it.
 */
class ScreenModel {
    @JvmField var state: CameraState2? = null
    @JvmField var value: Any? = null
}

/** Keeps the model's camera state from the source (ActionLambda 1). */
class StateWatchTask(
    private val model: ScreenModel,
    private val source: StateSource,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.state = source.state
    }
}

/** Keeps the model's value from the source (ActionLambda 1). */
class ValueWatchTask(
    private val model: ScreenModel,
    private val source: ValueSource,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.value = source.computeValue()
    }
}

/**
 * The device status screen's lifecycle observer (DispatchLambda 0), with the screen's scope and
 * context. GUESS: what it does on a lifecycle event is not in the tree, so it does nothing.
 */
class SavedStateObserver(
    private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}

/**
 * LazyListScope as the compiled list contents get it: items keyed by Callbacks, contents as
 * ContentBlocks, which each item calls with the item's scope (and index) and the composer.
 */
class Measurement(scope: LazyListScope) : LazyListScope by scope {
    fun item(key: Any?, content: ContentBlock) =
        item(key, null) { content.invoke(this, currentComposer, 0) }

    fun items(count: Int, key: Callback?, contentType: Callback, content: ContentBlock) =
        items(
            count,
            key?.let { k -> { index: Int -> k.invoke(index)!! } },
            { index: Int -> contentType.invoke(index) },
        ) { index -> content.invoke(this, index, currentComposer, 0) }
}

/** A row of the user's own requests (DispatchLambda 5): a card with the request's body (ContentLambda 0). */
class MyRequestItem(private val requests: List<*>, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        composeContent(composer) {
            val body = ContentLambda(requests[index as Int], 0.toByte())
            Card(Modifier.fillMaxWidth()) {
                body.invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
            }
        }
}

/**
 * The user's document in Firestore, as the sign-out uses it. GUESS: before signing out, this
 * device's push token is taken off the user (the back end adds it to fcmTokens on
 * /v1/fcm/register), so pushes stop reaching a signed-out device.
 */
class UserRepository private constructor() {
    suspend fun beforeSignOut(uid: String) {
        val token = FirebaseMessaging.getInstance().token.await()
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .update("fcmTokens", FieldValue.arrayRemove(token)).await()
    }

    companion object {
        @JvmField
        val instance = UserRepository()
    }
}

/** DataStore's Ref.IntRef for the version written (SignOutCoroutine variant 1, DataStoreImpl.writeData). */
class os2 {
    @JvmField var a: Int = 0
}

/** DataStore's WriteScope: b writes the new data. */
interface av0 {
    suspend fun b(value: Any?)
}

/**
 * DataStoreImpl as writeData's body (SignOutCoroutine variant 1) sees it: the coordinator's version
 * counter and the in-memory cache that gets the written data (DataStore's Data: ValueHolder).
 */
class ValueKey {
    private val coordinator = Coordinator()

    @JvmField val events = DataCache()

    fun container() = coordinator

    class Coordinator {
        @JvmField val ids = this
        @JvmField val counter = AtomicInteger()
    }

    class DataCache {
        @Volatile var current: ValueHolder? = null
            private set

        fun post(data: ValueHolder) {
            current = data
        }
    }
}

/** Compose's KeyEvent (a value class over the platform event), boxed as the text field's key handler gets it. */
class KeyEventHolder(@JvmField val event: android.view.KeyEvent)

/** Compose's CommitTextCommand: the text replaces the selection and the cursor goes after it. */
class PendingKey(private val text: String, private val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val start = minOf(buffer.selectionStart, buffer.selectionEnd)
        val end = maxOf(buffer.selectionStart, buffer.selectionEnd)
        buffer.text.chars.replace(start, end, text)
        val cursor = (if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition)
            .coerceIn(0, buffer.text.length)
        buffer.selectionStart = cursor
        buffer.selectionEnd = cursor
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }
}

/** The key commands of a text field that the default key mapping gives; editsText marks those that change the text. */
enum class KeyCommand(@JvmField val editsText: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true),
}

/** foundation's key mapping: the platform key of a key-down event to its text field command. */
class KeyMatcher private constructor() {
    fun map(event: android.view.KeyEvent): KeyCommand? = when (event.keyCode) {
        android.view.KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
        android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand.RIGHT_CHAR
        android.view.KeyEvent.KEYCODE_MOVE_HOME -> KeyCommand.LINE_START
        android.view.KeyEvent.KEYCODE_MOVE_END -> KeyCommand.LINE_END
        android.view.KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
        android.view.KeyEvent.KEYCODE_FORWARD_DEL -> KeyCommand.DELETE_NEXT_CHAR
        else -> null
    }

    companion object {
        @JvmField
        val defaultMapping = KeyMatcher()
    }
}

/** foundation's TextFieldPreparedSelection: the text and selection a key command works on. */
class KeyEventScope(
    source: TextEditState,
    @JvmField val offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    @JvmField val layoutResult: androidx.compose.ui.text.TextLayoutResult?,
    @JvmField val state: ProfileViewModel2.SelectionState,
) {
    @JvmField var annotatedString: AnnotatedText = source.content
    @JvmField var selection: Long = source.selection
}

// Compose's TextFieldValue under the names the key handler uses.
val TextEditState.annotatedString: AnnotatedText get() = content

fun TextEditState.copy(annotatedString: AnnotatedText, selection: Long) = TextEditState(annotatedString, selection, composition)

/**
 * foundation's TextFieldKeyInput (ScreenEventHandler 20): a text field's hardware keys. Printable
 * characters (with dead-key accents) are committed as text, and mapped keys move the cursor or
 * delete; the new value goes to onValueChange. GUESS of its owner: nothing in the tree builds it.
 */
class ProfileViewModel2(
    @JvmField var currentValue: TextEditState,
    @JvmField val editable: Boolean,
    @JvmField val onValueChange: (TextEditState) -> Unit,
) {
    class SelectionState {
        @JvmField var cachedX: Float? = null
    }

    class DeadKeyCombiner {
        @JvmField var pendingDeadChar: Int? = null
    }

    class InputSession {
        @JvmField var keyProcessed: Boolean = false
    }

    class TextState {
        fun layoutResult(): androidx.compose.ui.text.TextLayoutResult? = null
    }

    @JvmField val selectionState = SelectionState()
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val inputSession = InputSession()
    @JvmField val textState = TextState()
    @JvmField val offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Identity

    fun applyCommands(commands: List<EditCommand>) {
        val buffer = EditBuffer(currentValue.content.text, currentValue.selection)
        commands.forEach { it.applyTo(buffer) }
        onValueChange(
            TextEditState(
                AnnotatedText(buffer.text.chars.toString()),
                RangePacking.pack(buffer.selectionStart, buffer.selectionEnd),
                buffer.composition,
            )
        )
    }

    /** Runs a mapped command on the prepared selection; every command here is handled. */
    fun runCommand(command: KeyCommand, scope: KeyEventScope): Boolean {
        val text = scope.annotatedString.text
        val start = SelectionRange.start(scope.selection)
        val end = SelectionRange.end(scope.selection)
        val collapsed = start == end
        val low = minOf(start, end)
        val high = maxOf(start, end)
        fun moveTo(offset: Int) {
            scope.selection = RangePacking.pack(offset, offset)
        }
        fun delete(from: Int, to: Int) {
            scope.annotatedString = AnnotatedText(text.removeRange(from, to))
            moveTo(from)
        }
        when (command) {
            KeyCommand.LEFT_CHAR -> moveTo(if (collapsed) maxOf(0, low - 1) else low)
            KeyCommand.RIGHT_CHAR -> moveTo(if (collapsed) minOf(text.length, high + 1) else high)
            KeyCommand.LINE_START -> moveTo(0)
            KeyCommand.LINE_END -> moveTo(text.length)
            KeyCommand.DELETE_PREV_CHAR -> if (!collapsed) delete(low, high) else if (low > 0) delete(low - 1, low)
            KeyCommand.DELETE_NEXT_CHAR -> if (!collapsed) delete(low, high) else if (high < text.length) delete(high, high + 1)
        }
        return true
    }
}

// ScreenEventHandler's own names for the types it binds: the bound reference base, the password
// form's view model (kinds 3-5), the kiosk (kinds 7-9) and the profile (kind 19 and the last kind).
typealias ReceiverFunction = CallableReferenceBase
typealias PasswordViewModel = SettingsViewModel
typealias LocationViewModel = KioskViewModel
typealias ProfileSync = ProfileViewModel

val KioskViewModel.mutableState get() = state
val KioskUiState.employeeId get() = employeeNumber

fun KioskUiState.copy(error: String?, step: KioskStep = screen, employeeId: String = employeeNumber) =
    copy(screen = step, employeeNumber = employeeId, message = error)

val ProfileViewModel.mutableState get() = _uiState

fun ListUiState.copy(backupOverLimit: Boolean): ListUiState = copy(menuExpanded = backupOverLimit)

fun ListUiState.copy(serialNumber: String): ListUiState = copy(phoneInput = serialNumber)

// ActionLambda 3's names: the saved-login store (CompanyDataSource, its preferences and keys) and
// the text checks (StringUtils).
typealias SessionStore = CompanyDataSource
typealias PreferenceEditor = androidx.datastore.preferences.core.MutablePreferences

fun <T> PreferenceEditor.put(key: androidx.datastore.preferences.core.Preferences.Key<T>, value: T) = set(key, value)

val CompanyDataSource.loggedInKey get() = rememberMeKey
val CompanyDataSource.obsoleteKey get() = passwordKey
val CompanyDataSource.extraValueKey get() = emailKey

object BlankChecks {
    fun isBlank(text: CharSequence) = StringUtils.isBlank(text)
}

object TextSearch {
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = StringUtils.contains(text, other, ignoreCase)
}

// ScreenActionTask's names: the session, a view model's scope and the company picker's state.
val SessionHolder.session get() = currentSession

fun SessionHolder.clearSession() = clear()

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}

fun CompanyState.copy(
    errorMessage: String?,
    companyCode: String = this.companyCode,
    companyId: String = selectedCompanyId,
    companyName: String = this.companyName,
    checkInMode: String = preferredModel,
    step: CompanyStep = this.step,
    branchId: String = selectedBranchId,
    branchName: String = this.branchName,
    hasError: Boolean = this.hasError,
) = copy(
    companyCode = companyCode,
    selectedCompanyId = companyId,
    companyName = companyName,
    preferredModel = checkInMode,
    step = step,
    selectedBranchId = branchId,
    branchName = branchName,
    hasError = hasError,
    error = errorMessage,
)
