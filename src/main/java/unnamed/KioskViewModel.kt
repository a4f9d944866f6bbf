package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The kiosk screen's model: the employee number typed on the keypad, the employee card, the face
 * capture and the punch, then the result, until the screen returns to the keypad. The keypad and
 * face steps run in UiActionRunner kinds 13-19 and ScreenEventHandler kinds 7-9 (the members below
 * of those names hand on to them); the punch itself is AttendanceCheckInCoroutine.confirmAttendance.
 */
class KioskViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableStateFlow(KioskUiState())

    @JvmField
    val uiState: MutableStateFlow<KioskUiState> = state

    val companyDirectory = FirestoreRepository()
    val checkInRepository = AttendanceService(TypedHolder(application))
    val faceMatcher = FaceEmbeddingExtractor(application)
    val companyDataSource = CompanyDataSource(application)

    // The saved kiosk configuration; until it is read, the blank device id keeps the keypad from
    // looking employees up ("Kiosko no configurado correctamente").
    var kiosk = KioskConfig2(false, "", "", "", "", "", "", "", "", null, false, null, null)

    val employeeDirectory get() = companyDirectory
    val repository get() = companyDirectory
    val attendanceRepository get() = checkInRepository
    val kioskSettings get() = kiosk
    val config get() = kiosk

    init {
        viewModelScope.launch {
            val saved = companyDataSource.userFlow.first()
            kiosk = saved
            state.update { it.copy(title = saved.companyName, subtitle = saved.branchName) }
            onAttendanceRecorded()
        }
    }

    fun onDigit(digit: String) {
        ScreenEventHandler(1, this, KioskViewModel::class.java, "onDigit", "onDigit(Ljava/lang/String;)V", 0, 7).invoke(digit)
    }

    fun onFaceCaptured(jpeg: ByteArray) {
        ScreenEventHandler(1, this, KioskViewModel::class.java, "onFaceCaptured", "onFaceCaptured([B)V", 0, 8).invoke(jpeg)
    }

    fun onFaceCaptureError(message: String) {
        ScreenEventHandler(1, this, KioskViewModel::class.java, "onFaceCaptureError", "onFaceCaptureError(Ljava/lang/String;)V", 0, 9).invoke(message)
    }

    fun openExitDialog() {
        UiActionRunner(0, this, KioskViewModel::class.java, "openExitDialog", "openExitDialog()V", 0, 13).invoke()
    }

    fun onBackspace() {
        UiActionRunner(0, this, KioskViewModel::class.java, "onBackspace", "onBackspace()V", 0, 14).invoke()
    }

    fun onClearInput() {
        UiActionRunner(0, this, KioskViewModel::class.java, "onClearInput", "onClearInput()V", 0, 15).invoke()
    }

    fun lookupEmployee() {
        UiActionRunner(0, this, KioskViewModel::class.java, "lookupEmployee", "lookupEmployee()V", 0, 16).invoke()
    }

    fun cancelToIdle() = onPrimaryAction()

    fun finishResultAndReturnToIdle() = onPrimaryAction()

    fun closeExitDialog() = onSecondaryAction()

    /** Back to the keypad with nothing typed or chosen; the header and the queue count stay. */
    fun onPrimaryAction() {
        state.update { KioskUiState(pendingCount = it.pendingCount, title = it.title, subtitle = it.subtitle) }
    }

    fun onSecondaryAction() {
        state.update { it.copy(exitDialogVisible = false) }
    }

    suspend fun register(profile: UserProfile, selfie: ByteArray) =
        AttendanceCheckInCoroutine.confirmAttendance(this, profile, selfie)

    /** The exit PIN: the device's (or company's) current one from the server; offline, the one saved with the setup. */
    suspend fun verifyExitPin(pin: String): Boolean {
        val unlock = companyDirectory.validateKioskExitPin(kiosk.companyId ?: "", kiosk.deviceId ?: "").getOrNull()
        return if (unlock != null) UiSupport.verifyHashedText(pin, unlock.pin, unlock.isHash)
        else UiSupport.verifyHashedText(pin, kiosk.unlockSecret ?: "", kiosk.unlockSecretIsHash)
    }

    /** A punch was stored (sent or queued): the header's offline count is read again. */
    fun onAttendanceRecorded() {
        OfflineSyncManager.updatePendingCount()
        val queued = checkInRepository.store?.countJsonFiles() ?: 0
        state.update { it.copy(pendingCount = maxOf((OfflineSyncManager.pendingCountFlow.value as Number).toInt(), queued)) }
    }
}

/** Kind 20: the exit dialog's PIN check, a suspend (pin) -> Boolean as the compiled dialog calls it. */
class ExitDialogCallback(private val viewModel: KioskViewModel, completion: Any?, private val kind: Byte) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pin: Any?, continuation: Any?): Any? =
        (suspend { viewModel.verifyExitPin(pin as String) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}

/** The exit dialog's exit, once the PIN matched: the dialog closes, lock task ends and the kiosk screen is left. */
class ExitDialogLambda(
    private val activity: Activity?,
    private val viewModel: KioskViewModel,
    private val onBack: ZeroArgFunction,
    private val context: Context,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        viewModel.closeExitDialog()
        // Outside lock task stopLockTask throws; the exit goes on.
        activity?.let { runCatching { it.stopLockTask() } }
        onBack.invoke()
        return UnitValue.INSTANCE
    }
}

// The names AttendanceCheckInCoroutine and EmployeeTaskLambda read, on the types that hold them.
val KioskUiState.step get() = screen
val KioskUiState.errorMessage get() = message
val KioskUiState.attempt get() = selectedAction

fun KioskUiState.copy(
    step: KioskStep = screen,
    errorMessage: String? = message,
    resultMessage: String? = this.resultMessage,
    resultSuccess: Boolean = this.resultSuccess,
) = copy(screen = step, message = errorMessage, resultMessage = resultMessage, resultSuccess = resultSuccess)

val KioskConfig2.kioskId: String? get() = deviceId
val KioskConfig2.latitude get() = armLat
val KioskConfig2.longitude get() = armLng
val KioskConfig2.locationName: String get() = checkpointName ?: ""
val KioskConfig2.defaultLocationName: String get() = branchName ?: ""

suspend fun FirestoreRepository.getCompany(companyId: String) = validateCompany(companyId)
suspend fun FirestoreRepository.findEmployee(companyId: String, employeeNumber: Int) = findEmployeeByNumber(companyId, employeeNumber)
suspend fun FirestoreRepository.getCompanyBranches(companyId: String) = loadGeofences(companyId)

suspend fun FaceEmbeddingExtractor.compare(selfie: ByteArray, photoBase64: String?, photoUrl: String?) =
    FaceMatchCoroutine(this, selfie, photoBase64, photoUrl).run()
