package unnamed

import com.brasario.checador.data.model.Branch

/** ActionInvoker's name for the profile state. */
typealias ProfileState = ListUiState

/**
 * ProfileViewModel's state: the signed-in employee's card (name, number, role, e-mail, phone),
 * the phone-link dialog, the active branch and the company's branches to switch to. The first
 * fourteen fields are the ones the masked copy sets.
 */
data class ListUiState(
    @JvmField val displayName: String = "",
    @JvmField val employeeId: Int = 0,
    @JvmField val role: String = "",
    @JvmField val email: String = "",
    @JvmField val onboarded: Boolean = false,
    @JvmField val phone: String = "",
    @JvmField val showPhoneDialog: Boolean = false,
    @JvmField val phoneInput: String = "",
    @JvmField val message: String? = null,
    @JvmField val isLinkingPhone: Boolean = false,
    @JvmField val branchId: String = "",
    @JvmField val branchName: String = "",
    @JvmField val branches: List<Branch> = emptyList(),
    @JvmField val isSuperAdmin: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaved: Boolean = false,
    @JvmField val menuExpanded: Boolean = false,
    /** A route for the profile screen to open once (ProfileViewModel.handleNavigationEvent). */
    @JvmField val navigationEvent: String? = null,
) {
    // The other names its readers use for the same fields.
    @JvmField val employeeName: String = displayName
    @JvmField val employeeNumber: Int = employeeId
    @JvmField val hasEmail: Boolean = email.isNotBlank()
    @JvmField val currentValue: String = phone
    @JvmField val loading: Boolean = isLoading
    @JvmField val selectedBranch: String = branchName
    @JvmField val showSelector: Boolean = isSuperAdmin
    @JvmField val department: String = role

    companion object {
        /** The masked copy: a set bit i of [mask] keeps field i of [s]; later fields are kept. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            s: ListUiState, displayName: String?, employeeId: Int, role: String?, email: String?, onboarded: Boolean,
            phone: String?, showPhoneDialog: Boolean, phoneInput: String?, message: String?, isLinkingPhone: Boolean,
            branchId: String?, branchName: String?, branches: List<*>?, isSuperAdmin: Boolean, mask: Int,
        ): ListUiState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return s.copy(
                displayName = if (keep(0)) s.displayName else displayName!!,
                employeeId = if (keep(1)) s.employeeId else employeeId,
                role = if (keep(2)) s.role else role!!,
                email = if (keep(3)) s.email else email!!,
                onboarded = if (keep(4)) s.onboarded else onboarded,
                phone = if (keep(5)) s.phone else phone!!,
                showPhoneDialog = if (keep(6)) s.showPhoneDialog else showPhoneDialog,
                phoneInput = if (keep(7)) s.phoneInput else phoneInput!!,
                message = if (keep(8)) s.message else message,
                isLinkingPhone = if (keep(9)) s.isLinkingPhone else isLinkingPhone,
                branchId = if (keep(10)) s.branchId else branchId!!,
                branchName = if (keep(11)) s.branchName else branchName!!,
                branches = if (keep(12)) s.branches else branches as List<Branch>,
                isSuperAdmin = if (keep(13)) s.isSuperAdmin else isSuperAdmin,
            )
        }
    }
}

/** ProfileViewModel's name for the branch list in its copy. */
fun ListUiState.copy(availableBranches: List<Branch>): ListUiState = copy(branches = availableBranches)
