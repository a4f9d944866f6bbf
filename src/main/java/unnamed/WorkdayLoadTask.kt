package unnamed

import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.CoroutineScope

/** WorkdayViewModel's state is the home card's DayStatus. */
typealias WorkdayUiState = DayStatus

/** The no-session state loadWorkday sets: the error as the card's title, the hint as its detail. */
fun WorkdayUiState(error: String, message: String): DayStatus = DayStatus(title = error, detail = message)

/** WorkdayViewModel.loadWorkday's block: loads today's records for [profile] into the view model's state. */
class WorkdayLoadTask(
    val viewModel: WorkdayViewModel,
    val profile: UserProfile,
    val completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserProfileTask(profile)
    }
}
