package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** RectangleShape (androidx.compose.ui.graphics) and precondition checks under an invented name. */
public final class Preconditions2 {
    public static final ViewModelScopeProvider rectShape = new ViewModelScopeProvider(RectangleShapeKt.getRectangleShape());
    public static final ViewModelScopeProvider plainShape = rectShape;
    public static final ViewModelScopeProvider defaultShape = rectShape;

    private Preconditions2() {
    }

    /** A bitmap decoded from image bytes, or null when they are not an image. */
    public static android.graphics.Bitmap decodeBitmap(byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static androidx.compose.material3.CardColors containerColors(long containerColor, androidx.compose.runtime.Composer composer) {
        return ComposeCalls.cardColors(containerColor, composer, 0);
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The view model's viewModelScope (androidx.lifecycle). */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** Guava's Preconditions.checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** A space other than a line feed (UiUtils.expandSelectionToWord's word edges). */
    public static boolean isSpaceCodePoint(int codePoint) {
        return isBreakCodePoint(codePoint) && codePoint != '\n';
    }

    /** Any whitespace, line feeds and no-break spaces included. */
    public static boolean isBreakCodePoint(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    public static boolean isPunctuationCodePoint(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** An autofill content type's Android hints (it holds them as a String[]; see AutofillHints). */
    public static String[] toHintArray(Object contentType) {
        Object hints = ComposeState.unwrap(contentType);
        return hints instanceof String[] ? (String[]) hints : null;
    }

    /** Guava's Preconditions.checkNotNull with a message. */
    public static <T> T checkNotNull(T reference, Object message) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }

    /**
     * Completes the listener with the future's outcome once it is done; with propagateCancellation,
     * cancelling the listener's future cancels this one.
     */
    public static void propagate(boolean propagateCancellation, java.util.concurrent.Future future, Listener listener,
            java.util.concurrent.Executor executor) {
        ((com.google.common.util.concurrent.ListenableFuture) future).addListener(() -> {
            try {
                listener.set(com.google.common.util.concurrent.Futures.getDone(future));
            } catch (java.util.concurrent.ExecutionException e) {
                listener.setException(e.getCause());
            } catch (RuntimeException e) {
                listener.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            listener.addCancellationListener(() -> future.cancel(true), executor);
        }
    }

    /** CameraX's Futures.transformAsync, as a capture outcome. */
    public static CaptureOutcome transform(com.google.common.util.concurrent.ListenableFuture input,
            androidx.camera.core.impl.utils.futures.AsyncFunction function, java.util.concurrent.Executor executor) {
        return new CaptureOutcome.Of(androidx.camera.core.impl.utils.futures.Futures.transformAsync(input, function, executor));
    }

    public static void forward(boolean propagateCancellation, java.util.concurrent.Future future, ResultSink sink,
            java.util.concurrent.Executor executor) {
        propagate(propagateCancellation, future, sink, executor);
    }
}
