package unnamed

import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.Company

/**
 * The company and branch selection screen: the code search, the lists and the current choice.
 */
data class CompanyState(
    val codeSearched: Boolean,
    val companies: List<Company>,
    val companyCode: String,
    val selectedCompanyId: String,
    val companyName: String,
    val preferredModel: String,
    val branches: List<Branch>,
    val selectedBranchId: String,
    val branchName: String,
    val isSearching: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val isSaved: Boolean,
)
