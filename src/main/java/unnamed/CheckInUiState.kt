package unnamed

import com.brasario.checador.data.model.AttendanceRecord

/**
 * CheckInViewModel's state: the check-in screen's progress and messages, the selected punch kind
 * (an InOutMode value; readers also call it mode), the last registered record, the local queue
 * size, a regulation that blocks the check-in (qrRequest) and whether a QR scan is still required
 * today (qrMode).
 */
data class CheckInUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val infoMessage: String? = null,
    @JvmField val isCameraActive: Boolean = true,
    @JvmField val selectedIndex: Int = 0,
    @JvmField val lastResult: AttendanceRecord? = null,
    @JvmField val pendingSyncCount: Int = 0,
    @JvmField val qrRequest: ErrorAction? = null,
    @JvmField val errorDetail: String? = null,
    @JvmField val qrMode: Boolean = true,
    @JvmField val showError: Boolean = true,
) {
    /** The selected punch kind under the name ComposableSlotContent and QrCheckInCoroutine read. */
    @JvmField val mode: Int = selectedIndex
}
