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

    /**
     * A login that is not an email as the login keys store it (AuthDataSource's login key): upper
     * case without accents, letters and digits only, then lower case.
     */
    public static String normalizeIdentifier(String login) {
        String key = login.trim().toUpperCase(java.util.Locale.ROOT)
                .replaceAll("[ÁÀÄÂ]", "A").replaceAll("[ÉÈËÊ]", "E").replaceAll("[ÍÌÏÎ]", "I")
                .replaceAll("[ÓÒÖÔ]", "O").replaceAll("[ÚÙÜÛ]", "U").replace("Ñ", "N")
                .replaceAll("[^A-Z0-9]", "");
        return key.toLowerCase(java.util.Locale.ROOT);
    }

    /** The frame clock of a coroutine context as a ResultCollector. */
    public static ResultCollector collectorOf(kotlin.coroutines.CoroutineContext context) {
        return new FrameClockCollector(frameClock(context));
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
