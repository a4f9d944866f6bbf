package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The company's regulations the user has still to accept, for the home screen's banner. The list
 * is read again each time the home section is shown, so an acceptance made in REGLAMENTO takes the
 * regulation off the banner on return.
 */
class RegulationsViewModel(application: Application) : AndroidViewModel(application) {
    val api = AgreementApi()

    private val _regulations = MutableStateFlow<List<RegulationParams>>(emptyList())
    val regulations: StateFlow<List<RegulationParams>> = _regulations.asStateFlow()

    fun onScreenSelected(screen: ScreenTransition) {
        if (screen != ScreenTransition.INICIO) return
        viewModelScope.launch {
            // A failed load keeps the last list.
            api.fetchAgreements().onSuccess { list -> _regulations.value = list.filter { !it.accepted } }
        }
    }
}
