/*
 * Runs one of several view-model actions through a bound function reference. Invoke casts the
 * bound receiver to the view model that the action id expects, then runs the matching action. Ids
 * 1 and 2 run the same action, as do 5 and 6, and 7 and 8, and any id above 11 resets the profile
 * state like id 10. Most actions call a view-model method; others rewrite the state flow through
 * update, and id 11 starts a coroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound function reference that runs one of several view-model actions, chosen by [actionId]. */
class ActionInvoker : FunctionReferenceImpl, () -> Any?, ZeroArgFunction, FunctionRef {
    val actionId: Byte

    /**
     * Binds the reference to clearRegulationBlock on the given view model with id 7, so invoke
     * later casts the receiver to CheckInViewModel.
     */
    constructor(viewModel: CheckInViewModel) : super(
        0, viewModel, CheckInViewModel::class.java, "clearRegulationBlock", "clearRegulationBlock()V", 0
    ) {
        actionId = 7
    }

    /**
     * The id must fit the receiver's type, since each branch of invoke casts the receiver and a
     * mismatch throws ClassCastException.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        actionId: Byte,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.actionId = actionId
    }

    override fun invoke(): Any? {
        when (actionId.toInt()) {
            0 -> {
                val loginViewModel = receiver as LoginViewModel
                loginViewModel.clearError()
            }
            1 -> (receiver as RequestsViewModel).clearSelection()
            2 -> (receiver as RequestsViewModel).clearSelection()
            3 -> {
                val requestsViewModel = receiver as RequestsViewModel
                requestsViewModel.uiState.update {
                    // update retries the lambda if another writer changes the state first, so the
                    // copy is always built from the latest value.
                    RequestsState.copyDefault(
                        it, null, null, null, false, false, null, false, null, null, null, 0, null,
                        null, null, null, null, null, null, 0, null, 1019903
                    )
                }
            }
            // Copies the current state with "permiso", today twice and 30, then hands the copy to
            // withDateRange before it is stored.
            4 -> (receiver as RequestsViewModel).uiState.update { requestsState ->
                RequestsViewModel.withDateRange(
                    RequestsState.copyDefault(
                        requestsState, null, null, null, false, false, null, true, "permiso", AppClock.today(),
                        AppClock.today(), 30, "", null, null, null, null, null, null, 0, null, 1015871
                    )
                )
            }
            5 -> {
                val scanViewModel = receiver as CheckInViewModel
                scanViewModel.clearScanFlags()
            }
            6 -> (receiver as CheckInViewModel).clearScanFlags()
            7 -> (receiver as CheckInViewModel).clearRegulationBlock()
            8 -> (receiver as CheckInViewModel).clearRegulationBlock()
            9 -> {
                val profileViewModel = receiver as ProfileViewModel
                profileViewModel.uiState.update { state ->
                    ProfileState.copyDefault(
                        state, null, 0, null, null, false, null, true, state.currentValue, null, false, null, null, null,
                        false, 16191
                    )
                }
            }
            10 -> {
                val profileViewModel = receiver as ProfileViewModel
                profileViewModel.resetState()
            }
            11 -> {
                val profileViewModel = receiver as ProfileViewModel
                val uid = SessionHolder.currentSession?.userProfile?.uid
                // Without a signed-in user id nothing is launched and the action does nothing.
                if (uid != null) {
                    profileViewModel.viewModelScope.launch(
                        block = LoadBranchesTask(profileViewModel, uid, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            else -> {
                val profileViewModel = receiver as ProfileViewModel
                profileViewModel.resetState()
            }
        }
        // Every branch runs only for its side effect, so the reference always yields Unit.
        return Unit
    }
}
