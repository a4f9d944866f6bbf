package unnamed

import com.brasario.checador.data.model.UserProfile

/**
 * The kiosk screen: the employee number typed on the keypad, the employee found, the punch chosen,
 * the result of the last punch, the exit dialog and the header with the offline queue count.
 */
data class KioskUiState(
    @JvmField val screen: KioskStep = KioskStep.ENTER_ID,
    @JvmField val employeeNumber: String = "",
    @JvmField val profile: UserProfile? = null,
    @JvmField val selectedAction: Int = 0,
    @JvmField val nextAction: Int? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val resultMessage: String? = null,
    @JvmField val resultSuccess: Boolean = false,
    @JvmField val pendingCount: Int = 0,
    @JvmField val exitDialogVisible: Boolean = false,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
) {
    companion object {
        /** copy with a mask: a set bit (0x1 screen ... 0x1000 subtitle) keeps the current value. */
        @JvmStatic
        fun copyWith(
            state: KioskUiState, screen: KioskStep?, employeeNumber: String?, profile: UserProfile?, selectedAction: Int,
            nextAction: Int?, busy: Boolean, message: String?, resultMessage: String?, resultSuccess: Boolean,
            pendingCount: Int, exitDialogVisible: Boolean, title: String?, subtitle: String?, mask: Int,
        ) = KioskUiState(
            if (mask and 0x1 != 0) state.screen else screen!!,
            if (mask and 0x2 != 0) state.employeeNumber else employeeNumber!!,
            if (mask and 0x4 != 0) state.profile else profile,
            if (mask and 0x8 != 0) state.selectedAction else selectedAction,
            if (mask and 0x10 != 0) state.nextAction else nextAction,
            if (mask and 0x20 != 0) state.busy else busy,
            if (mask and 0x40 != 0) state.message else message,
            if (mask and 0x80 != 0) state.resultMessage else resultMessage,
            if (mask and 0x100 != 0) state.resultSuccess else resultSuccess,
            if (mask and 0x200 != 0) state.pendingCount else pendingCount,
            if (mask and 0x400 != 0) state.exitDialogVisible else exitDialogVisible,
            if (mask and 0x800 != 0) state.title else title,
            if (mask and 0x1000 != 0) state.subtitle else subtitle,
        )
    }
}
