package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BusinessKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;

/** Composable lambdas remembered in the composition (real rememberComposableLambda), under invented names. */
public final class ComposableLambdaCache {
    private ComposableLambdaCache() {
    }

    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return new ContentBlock(ComposableLambdaKt.rememberComposableLambda(key, true, ComposerAdapter.adapt(block), composer, 0));
    }

    /** CompositionLocalProvider: the content with the provided value. */
    public static void provide(androidx.compose.runtime.ProvidedValue<?> value, ContentBlock content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    public static ContentBlock a0(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ContentBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** The heading of the user's own requests in the requests list (DispatchLambda 5). */
    public static final ContentBlock mineHeader = new ContentBlock(true, -1546032521,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                ButtonText.text("Mis solicitudes", null, 0L, 0L, TextWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 0x1FFDE);
                return UnitValue.INSTANCE;
            });

    /** The requests list's row when the user has no requests of their own (DispatchLambda 5). */
    public static final ContentBlock emptyMine = new ContentBlock(true, -1215480714,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                ButtonText.text("No tienes solicitudes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            });

    /** A section's content as a column (ComposeScreenLambda 15's restart target; the section state is not read). */
    public static void sectionContent(Object sectionState, ContentBlock content, Composer composer, int changed) {
        ComposeCalls.sectionContent((kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** The company/branch rows' icon (Icons.Filled.Business). */
    public static ImageVector businessIcon() {
        return BusinessKt.getBusiness(Icons.Filled.INSTANCE);
    }

    /** The team row's icon (Icons.Filled.Group). */
    public static ImageVector teamIcon() {
        return GroupKt.getGroup(Icons.Filled.INSTANCE);
    }

    // A context element's operations (CoroutineContext.Element's), as SimpleContextElement calls them.
    public static Object foldElement(CoroutineContext.Element element, Object initial, SuspendFunction2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
    }

    public static NamedValue getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (NamedValue) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static AppCoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return AppCoroutineContext.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** The element plus the context (the context's elements win). */
    public static AppCoroutineContext plusContext(CoroutineContext context, CoroutineContext.Element element) {
        return AppCoroutineContext.of(CoroutineContext.DefaultImpls.plus(element, context));
    }
}
