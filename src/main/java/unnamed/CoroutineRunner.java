package unnamed;

/** Statics of several library roles under one invented name; others add theirs. */
public abstract class CoroutineRunner {
    /** The empty stack trace CancelledSignal (kind 1) installs. */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    /** A content in a box with the modifier (ComposeScreenLambda 6's restart target). */
    public static void framedContent(int changed, ContentBlock content, androidx.compose.runtime.Composer composer, Object modifier) {
        ComposeCalls.framedContent(UiModifier.real(modifier), (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** The handle image of the given radius, made in the draw cache (DrawWithBorder). */
    public static g9 v(cr drawScope, float radius) {
        return DrawWithBorderPartsKt.handleImage(radius);
    }

    /** rememberComposableLambda. */
    public static ContentBlock lambda(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }
}
