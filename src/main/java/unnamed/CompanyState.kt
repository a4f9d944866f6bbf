package unnamed

import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.Company

/**
 * The company and branch selection screen: the code search, the lists and the current choice.
 */
data class CompanyState(
    @JvmField val codeSearched: Boolean,
    @JvmField val companies: List<Company>,
    @JvmField val companyCode: String,
    @JvmField val selectedCompanyId: String,
    @JvmField val companyName: String,
    @JvmField val preferredModel: String,
    @JvmField val branches: List<Branch>,
    @JvmField val selectedBranchId: String,
    @JvmField val branchName: String,
    @JvmField val isSearching: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val error: String?,
    @JvmField val isSaved: Boolean,
    @JvmField val step: CompanyStep = CompanyStep.COMPANY,
    @JvmField val hasBranches: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val enabled: Boolean = true,
) {
    /** GeoCheckUtils' names for error and isSaved. */
    val eventText: String? get() = error
    val resultFlag: Boolean get() = isSaved

    companion object {
        /**
         * SuspendTask 6's masked copy (the picked company's branch load): a set bit i of [mask]
         * keeps field i of [s]. Its order: codeSearched, companies, companyCode, selectedCompanyId,
         * companyName, preferredModel, branches, selectedBranchId, branchName, hasBranches,
         * isLoading, error, isSaved.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefaults(
            s: CompanyState, codeSearched: Boolean, companies: List<*>?, companyCode: String?, selectedCompanyId: String?,
            companyName: String?, preferredModel: String?, branches: List<*>?, selectedBranchId: String?, branchName: String?,
            hasBranches: Boolean, isLoading: Boolean, error: String?, isSaved: Boolean, mask: Int,
        ): CompanyState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return s.copy(
                codeSearched = if (keep(0)) s.codeSearched else codeSearched,
                companies = if (keep(1)) s.companies else companies as List<Company>,
                companyCode = if (keep(2)) s.companyCode else companyCode!!,
                selectedCompanyId = if (keep(3)) s.selectedCompanyId else selectedCompanyId!!,
                companyName = if (keep(4)) s.companyName else companyName!!,
                preferredModel = if (keep(5)) s.preferredModel else preferredModel!!,
                branches = if (keep(6)) s.branches else branches as List<Branch>,
                selectedBranchId = if (keep(7)) s.selectedBranchId else selectedBranchId!!,
                branchName = if (keep(8)) s.branchName else branchName!!,
                hasBranches = if (keep(9)) s.hasBranches else hasBranches,
                isLoading = if (keep(10)) s.isLoading else isLoading,
                error = if (keep(11)) s.error else error,
                isSaved = if (keep(12)) s.isSaved else isSaved,
            )
        }
    }
}

/** SuspendTask 6's names for the company selection's view model and state. */
typealias BranchPickerViewModel = CompanySelectViewModel
typealias BranchPickerUiState = CompanyState

/** The company setup goes on to the user's login once a company is picked. */
enum class CompanyStep {
    COMPANY,
    USER_LOGIN,
}
