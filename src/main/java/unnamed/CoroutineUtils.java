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
        ResultKt.throwOnFailure(result);
    }

    /** A Kotlin state machine's own resumption result (a boxed kotlin.Result): throws its failure. */
    public static void throwOnFailure(kotlin.Result result) {
        ResultBoxes.rethrow(result);
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock). */
    public static androidx.compose.runtime.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
