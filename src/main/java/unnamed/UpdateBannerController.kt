package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** The profile's update banner: the update found by the last check (AppTaskLambda variant 0), or null. */
object UpdateBannerController {
    private val _updateState = MutableStateFlow<UpdateAvailable?>(null)
    val updateState: StateFlow<UpdateAvailable?> = _updateState.asStateFlow()

    /** NoUpdate (or a failed check) clears the banner. */
    suspend fun checkForUpdate(context: Context) {
        val result = withContext(Dispatchers.IO, AppTaskLambda(context, null, 0) as suspend CoroutineScope.() -> Any?)
        _updateState.value = result as? UpdateAvailable
    }
}
