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
)

/** The company setup goes on to the user's login once a company is picked. */
enum class CompanyStep {
    COMPANY,
    USER_LOGIN,
}
