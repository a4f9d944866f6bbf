/*
 * Holds the company and branch picker's screen state in one MutableStateFlow and saves the final
 * choice. searchCompany normalizes the typed code and hands the lookup to CompanyLoader on
 * viewModelScope. loadCompanies and loadDetails set isLoading, call the repository, and fold
 * success or failure back into the same state. validateSelection checks the company first and then
 * the branch, and only when both are set does it save the ids and names and raise isSaved. state,
 * stateFlow and uiState all expose this same flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

public class CompanySelectViewModel(application: Application) : AndroidViewModel(application) {
    public val companyRepository = FirestoreRepository()
    public val preferences = CompanyDataSource(application)
    /**
     * Starts with nothing searched or selected, no error, not loading, and preferredModel set to
     * "movil". Every later change copies this value through update.
     */
    public val mutableState: MutableStateFlow<CompanyState> = MutableStateFlow(
        CompanyState(
            codeSearched = false,
            companies = emptyList(),
            companyCode = "",
            selectedCompanyId = "",
            companyName = "",
            preferredModel = "movil",
            branches = emptyList(),
            selectedBranchId = "",
            branchName = "",
            isSearching = false,
            isLoading = false,
            error = null,
            isSaved = false,
        )
    )
    /**
     * Read-only view for collectors. All writes go through mutableState.
     */
    public val state: StateFlow<CompanyState> = mutableState.asStateFlow()

    /** GeoCheckUtils' name for state. */
    public val stateFlow get() = state

    /** SuspendTask 6's names for the repository and the state it updates. */
    public val repository get() = companyRepository
    public val uiState: MutableStateFlow<CompanyState> get() = mutableState

    public fun validateSelection() {
        // One snapshot feeds both checks and the save, so edits made after this call do not change
        // what gets persisted.
        val current = mutableState.value
        when {
            current.selectedCompanyId.isBlank() -> mutableState.update {
                // The message depends on codeSearched: a user who never searched is asked to
                // search first instead of to pick a company.
                it.copy(error = if (current.codeSearched) "Seleccione una empresa" else "Busque primero el código de empresa")
            }

            // This is reached only when a company is set, so a missing branch is reported only
            // after the company check passes.
            current.selectedBranchId.isBlank() -> mutableState.update { it.copy(error = "Seleccione una sucursal") }
            else -> viewModelScope.launch {
                preferences.saveSelection(current.selectedCompanyId, current.companyName, current.selectedBranchId, current.branchName)
                // isSaved turns true only after saveSelection returns, so observers never see it
                // before the data source has the selection.
                mutableState.update { it.copy(isSaved = true) }
            }
        }
    }

    public suspend fun loadCompanies() {
        // Clears any earlier error before the fetch, so a stale message does not stay visible
        // alongside fresh data.
        mutableState.update { it.copy(isLoading = true, error = null) }
        companyRepository.loadCompanies().fold(
            onSuccess = { companies ->
                mutableState.update { it.copy(companies = companies, isLoading = false) }
            },
            onFailure = { failure ->
                mutableState.update {
                    // Falls back to a fixed text when the exception carries no message. Either
                    // way, isLoading is cleared on both outcomes.
                    it.copy(isLoading = false, error = failure.message ?: "No se pudieron cargar empresas")
                }
            },
        )
    }

    public fun searchCompany() {
        // For example, "  ACME " becomes "acme". Locale.ROOT keeps the lowercasing the same on
        // every device locale.
        val code = mutableState.value.companyCode.trim().lowercase(Locale.ROOT)
        if (code.isBlank()) {
            mutableState.update { it.copy(error = "Escriba el código de la empresa") }
            // Exits before launching, so no lookup runs for a blank code.
            return
        }
        // Launched on viewModelScope, so the caller does not wait and the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch { CompanyLoader(false, this@CompanySelectViewModel, code, "").load() }
    }

    /** Loads the picked company's branches; a non-blank query keeps those whose name contains it. */
    public suspend fun loadDetails(companyId: String, query: String) {
        // Resets both error and hasError, so a failed earlier attempt does not linger.
        mutableState.update { it.copy(isLoading = true, error = null, hasError = false) }
        companyRepository.loadBranches(companyId).fold(
            onSuccess = { branches ->
                val shown = if (query.isBlank()) branches else branches.filter { it.name.contains(query.trim(), ignoreCase = true) }
                mutableState.update { it.copy(branches = shown, hasBranches = shown.isNotEmpty(), isLoading = false) }
            },
            onFailure = { failure ->
                mutableState.update {
                    it.copy(isLoading = false, hasError = true, error = failure.message ?: "No se pudieron cargar sucursales")
                }
            },
        )
    }
}
