package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The gear dialog's body is CompanySelectionContent (its (flag, vm, state, scan handler, expanded, expanded) variant). */
typealias DialogBody = CompanySelectionContent

/** The gear dialog's title is the company label ("Configurar empresa", or the developer's). */
typealias DialogTitle = CompanyLabelLambda

/**
 * The gear dialog's preload: the company list (for a developer) and the saved company's
 * details through CompanyLoader, then the saved branch as the picked one.
 */
class LoadEffect(
    val viewModel: CompanySelectViewModel,
    val companyCode: String?,
    val branchCode: String?,
    val branchName: String?,
    val asDeveloper: Boolean,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CompanyLoader(asDeveloper, viewModel, companyCode ?: "", "").load()
        if (!branchCode.isNullOrBlank()) {
            viewModel.mutableState.update { it.copy(selectedBranchId = branchCode, branchName = branchName ?: "") }
        }
    }
}

/**
 * The gear dialog's state effects. Kind 1 (state, context, vm): shows the state's error as a
 * toast. Kind 2 (onResult, vm, state): once the selection is saved, hands company and branch to
 * onResult and clears the saved flag.
 */
class StateEffect(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) {
            val state = (first as StateHolder<*>).value as CompanyState
            val error = state.error
            if (!error.isNullOrBlank()) {
                Toast.makeText(second as Context, error, Toast.LENGTH_SHORT).show()
            }
        } else {
            val viewModel = second as CompanySelectViewModel
            val state = (third as StateHolder<*>).value as CompanyState
            if (state.isSaved) {
                (first as (Any?, Any?, Any?, Any?) -> Any?)(
                    state.selectedCompanyId, state.companyName, state.selectedBranchId, state.branchName
                )
                viewModel.mutableState.update { it.copy(isSaved = false) }
            }
        }
    }
}
