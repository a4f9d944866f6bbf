package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

/** kotlin.ResultKt and coroutine helpers under an invented name. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultBoxes.rethrow(result);
        ResultKt.throwOnFailure(result);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
