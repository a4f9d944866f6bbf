package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The kiosk setup's steps: the setup QR and its result, then the admin PIN that activates the kiosk. */
enum class PinState { SETUP, CONFIRM_PIN }

/**
 * The kiosk setup's state (PinController.state): the scanner and progress of setupKiosk, the
 * company and checkpoint it found, the setup QR typed in, and the admin PIN being entered.
 */
data class PinStatus(
    @JvmField val showScanner: Boolean = true,
    @JvmField val isLoading: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val companyName: String? = null,
    @JvmField val checkpointName: String? = null,
    @JvmField val isSetupMode: Boolean = true,
    @JvmField val pin: String = "",
    @JvmField val error: String? = null,
    @JvmField val state: PinState = PinState.SETUP,
    @JvmField val qrInput: String = "",
) {
    companion object {
        /**
         * The masked copy UiActionRunner calls: a set bit keeps the current value (bits 0-4 the
         * first five values, bit 6 pin, bit 7 error); the other fields are kept.
         */
        @JvmStatic
        fun copyWith(
            status: PinStatus, showScanner: Boolean, isLoading: Boolean, text: String?, companyName: String?,
            checkpointName: String?, pin: String, error: String?, mask: Int,
        ): PinStatus = status.copy(
            showScanner = if (mask and 1 != 0) status.showScanner else showScanner,
            isLoading = if (mask and 2 != 0) status.isLoading else isLoading,
            status = if (mask and 4 != 0) status.status else text,
            companyName = if (mask and 8 != 0) status.companyName else companyName,
            checkpointName = if (mask and 16 != 0) status.checkpointName else checkpointName,
            pin = if (mask and 64 != 0) status.pin else pin,
            error = if (mask and 128 != 0) status.error else error,
        )
    }
}

/**
 * The kiosk setup's view model: setupKiosk signs the device in with auth, checks the company and
 * branch and registers the device through the repositories, and keeps the kiosk config; the admin
 * PIN (UiActionRunner 20-22) is checked against that config's unlock secret.
 */
class PinController(application: Application) : AndroidViewModel(application) {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val state = MutableStateFlow(PinStatus())
    val companyRepository = FirestoreRepository()
    val kioskRepository = companyRepository
    var kioskConfig: KioskConfig2? = null

    @get:JvmName("app")
    val application: Application
        get() = getApplication()

    /** "Confirmar y activar kiosko": asks for the admin PIN. */
    fun onPrimaryAction() {
        state.update { it.copy(state = PinState.CONFIRM_PIN, pin = "", error = null) }
    }

    /** Leaves the PIN step for the setup result. */
    fun goBack() {
        state.update { it.copy(state = PinState.SETUP, pin = "", error = null) }
    }
}
