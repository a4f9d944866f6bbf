/*
 * Loads a company chosen by code or URL into the company-select view model: it optionally reloads
 * the company list, validates the input through the repository, copies the company into state,
 * then starts loading that company's details.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.brasario.checador.data.model.Company

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompanyLoader(
    val shouldReloadList: Boolean,
    val viewModel: CompanySelectViewModel,
    val codeOrUrl: String,
    val query: String
) {
    suspend fun load() {
        if (shouldReloadList) {
            viewModel.loadCompanies()
        }
        // A blank code or URL stops here, after any list reload, without touching state.
        if (codeOrUrl.isBlank()) return
        val validated = viewModel.companyRepository.validateCompany(codeOrUrl)
            .onSuccess { company: Company ->
                viewModel.mutableState.update {
                    // The company code falls back to the id when blank, so code "" with id "42"
                    // stores "42" in both companyCode and selectedCompanyId.
                    it.copy(
                        companyCode = company.code.ifBlank { company.id },
                        selectedCompanyId = company.id,
                        companyName = company.name,
                        preferredModel = company.checkInMode
                    )
                }
            }
            .getOrElse { error ->
                // A failed validation shows its message and loads no branches.
                viewModel.mutableState.update { it.copy(error = error.message) }
                return
            }
        // Launched in the view model's scope and not awaited, for the validated company.
        viewModel.viewModelScope.launch {
            // load returns before these details finish loading.
            viewModel.loadDetails(validated.id, query)
        }

    }


}
