package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The regulations screen: the list, the document open (its PDF once downloaded) and the send of an acceptance. */
data class RegulationUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val items: List<RegulationParams> = emptyList(),
    @JvmField val selected: RegulationParams? = null,
    @JvmField val pdfFile: File? = null,
    @JvmField val downloading: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val error: String? = null,
) {
    // The two messages under the names the compiled screen's toasts read.
    @JvmField val noticeMessage: String? = message
    @JvmField val errorMessage: String? = error

    companion object {
        /** copy with a mask: a set bit (0x1 loading ... 0x80 error) keeps the current value. */
        @JvmStatic
        fun copy(
            state: RegulationUiState, loading: Boolean, items: List<RegulationParams>?, selected: RegulationParams?,
            pdfFile: File?, downloading: Boolean, submitting: Boolean, message: String?, error: String?, mask: Int,
        ) = RegulationUiState(
            if (mask and 0x1 != 0) state.loading else loading,
            if (mask and 0x2 != 0) state.items else items!!,
            if (mask and 0x4 != 0) state.selected else selected,
            if (mask and 0x8 != 0) state.pdfFile else pdfFile,
            if (mask and 0x10 != 0) state.downloading else downloading,
            if (mask and 0x20 != 0) state.submitting else submitting,
            if (mask and 0x40 != 0) state.message else message,
            if (mask and 0x80 != 0) state.error else error,
        )

        @JvmStatic
        fun copyDefaults(
            state: RegulationUiState, loading: Boolean, items: List<*>?, selected: RegulationParams?, pdfFile: File?,
            downloading: Boolean, submitting: Boolean, message: String?, error: String?, mask: Int,
        ) = copy(state, loading, items?.filterIsInstance<RegulationParams>(), selected, pdfFile, downloading, submitting, message, error, mask)

        @JvmStatic
        fun copyWith(
            state: RegulationUiState, loading: Boolean, items: List<*>?, selected: RegulationParams?, pdfFile: File?,
            downloading: Boolean, submitting: Boolean, message: String?, error: String?, mask: Int,
        ) = copyDefaults(state, loading, items, selected, pdfFile, downloading, submitting, message, error, mask)
    }
}

// The names the compiled regulations screen (ScreenEventHandler 17/18) uses: the document chosen
// and the acceptance being sent.
val RegulationUiState.selectedRegulation get() = selected

fun RegulationUiState.copy(isLoading: Boolean = submitting, error: String? = this.error) =
    copy(submitting = isLoading, error = error)

/** The regulations model under the names PdfScreens and the compiled screens use. */
typealias ReglamentosViewModel = RegulationsViewModel
typealias RegulationViewModel = RegulationsViewModel
typealias RegulationListViewModel = RegulationsViewModel

/** The same model under the name the Java toasts and the document's back action hold. */
class RulesState(application: Application) : RegulationsViewModel(application)

/**
 * The company's regulations for the signed-in user: the pending ones for the home screen's banner
 * (read again each time the home section is shown, so an acceptance made in REGLAMENTO takes it off
 * the banner), and the regulations screen: list, document, acceptance with or without signature.
 */
open class RegulationsViewModel(application: Application) : AndroidViewModel(application) {
    val api = AgreementApi()
    val repository get() = api

    private val _regulations = MutableStateFlow<List<RegulationParams>>(emptyList())
    val regulations: StateFlow<List<RegulationParams>> = _regulations.asStateFlow()
    val items get() = _regulations

    @JvmField
    val state = MutableStateFlow(RegulationUiState())

    @JvmField
    val uiState: MutableStateFlow<RegulationUiState> = state

    val mutableState get() = state

    // The regulation to open once the list is read again (a newer version of the one accepted).
    var pendingItemId: String? = null

    fun onScreenSelected(screen: ScreenTransition) {
        if (screen != ScreenTransition.INICIO) return
        viewModelScope.launch {
            // A failed load keeps the last list.
            api.fetchAgreements().onSuccess { list -> _regulations.value = list.filter { !it.accepted } }
        }
    }

    /** The list is the signed-in user's (the service knows the company from the session); without a company there is none. */
    fun load(companyId: String) {
        if (companyId.isBlank()) return
        refresh(null)
    }

    fun refresh(openId: String?) {
        pendingItemId = openId
        viewModelScope.launch {
            state.update { it.copy(loading = true, error = null) }
            val result = api.fetchAgreements()
            val failure = result.exceptionOrNull()
            if (failure != null) {
                state.update { it.copy(loading = false, error = failure.message ?: "No se pudieron cargar los reglamentos") }
                return@launch
            }
            val list = result.getOrThrow()
            state.update { it.copy(loading = false, items = list) }
            _regulations.value = list.filter { !it.accepted }
            // The pending id is cleared even when no item matches.
            val match = pendingItemId?.let { id -> list.firstOrNull { it.id == id } }
            pendingItemId = null
            if (match != null) open(match)
        }
    }

    fun open(item: RegulationParams) {
        state.update { it.copy(selected = item, pdfFile = null, downloading = true) }
        viewModelScope.launch {
            val result = api.fetchAgreementFile(getApplication(), item)
            state.update {
                if (it.selected !== item) return@update it
                it.copy(
                    pdfFile = result.getOrNull(),
                    downloading = false,
                    error = result.exceptionOrNull()?.let { e -> e.message ?: "No se pudo descargar el reglamento" },
                )
            }
        }
    }

    fun closeDocument() = state.update { it.copy(selected = null, pdfFile = null, downloading = false) }

    fun selectRegulation(item: RegulationParams) = open(item)

    /** Sends the acceptance; a signature is sent as a Base64 PNG. */
    fun accept(item: RegulationParams, signature: Bitmap?) {
        state.update { it.copy(submitting = true) }
        viewModelScope.launch {
            val signaturePng = signature?.let {
                val bytes = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
            }
            acceptRegulation(item, signaturePng)
        }
    }

    suspend fun acceptRegulation(item: RegulationParams, signaturePng: String?) {
        val branchId = SessionHolder.branchIdCache ?: SessionHolder.currentSession?.userProfile?.branchId ?: ""
        val failure = api.submitAcceptance(item, signaturePng ?: "", branchId).exceptionOrNull()
        if (failure == null) {
            state.update {
                it.copy(
                    submitting = false,
                    selected = null,
                    pdfFile = null,
                    message = if (item.requiresSignature()) "Reglamento firmado. \u00a1Gracias!" else "Reglamento aceptado. \u00a1Gracias!",
                )
            }
            refresh(null)
            return
        }
        state.update { it.copy(submitting = false, error = failure.message ?: "No se pudo registrar la aceptaci\u00f3n") }
        // A newer version exists: the list is read again and that regulation opened.
        if (failure.message?.contains("versi\u00f3n m\u00e1s reciente") == true) refresh(item.id)
    }

    fun clearError() = state.update { it.copy(error = null) }

    fun clearMessage() = state.update { it.copy(message = null) }
}

/** A regulation as the regulations screen names it. */
typealias Excepcion = RegulationParams

val RegulationParams.titulo get() = title
val RegulationParams.esAceptadaActual get() = accepted
val RegulationParams.requiereFirma get() = requiresSignature()
val RegulationParams.fechaAceptacion get() = acceptedAt
val RegulationParams.bloqueoQr get() = blocking
val RegulationParams.plazoLimite get() = graceUntil

// An earlier version was accepted (the current one is pending again).
val RegulationParams.versionAnteriorId get() = acceptedVersion?.takeIf { !accepted }
val RegulationParams.estado get() = if (accepted) "ACEPTADO" else "PENDIENTE"
