/*
 * Turns the kiosk screen's calls into the real Compose and Android APIs. Modifiers cross as
 * wrapper objects: UiModifier.real unwraps them before each call, and UiModifier.of wraps the
 * result back. Icons, the rectangle shape and the photo decoder are static lookups, while the
 * effect helpers forward the composer and keys to EffectsKt with a changed mask of 0. Every class
 * here is static-only or a single instance, and none keeps per-call state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LoginKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * Compose elements under the invented names the kiosk screen (AttendanceScreenKt) calls, each
 * handing on to the real one.
 */

/** RectangleShape, the error icon the result view builds on first use, and the photo decode. */
final class GraphicsHelper {
    /**
     * Read once when the class is first loaded, so every clip here shares the same shape object.
     */
    static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    /**
     * Stays null until the result view assigns it.
     */
    static ImageVector errorIcon;

    /**
     * BitmapFactory returns null when the bytes do not form a decodable image, so callers must
     * handle a null Bitmap.
     */
    static Bitmap decodeBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private GraphicsHelper() {
    }
}

/** RowScope's weight: the modifier then a filling LayoutWeightElement. */
final class RowWeights {
    static final RowWeights INSTANCE = new RowWeights();

    /**
     * The weight element is appended after the existing chain, so it follows any modifiers already
     * set; fill is true, so the child takes its whole share.
     */
    ComposeState weight(Object modifier, float weight) {
        return UiModifier.of(UiModifier.real(modifier).then(new LayoutWeightElement(weight, true)));
    }
}

/** Modifier.clip. */
final class WidgetKit {
    private WidgetKit() {
    }

    static UiModifier clip(Object modifier, Shape shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.real(modifier), shape));
    }
}

/** Spacer. */
final class SpacerKit {
    private SpacerKit() {
    }

    static void spacer(Composer composer, Object modifier) {
        SpacerKt.Spacer(UiModifier.real(modifier), composer, 0);
    }
}

/** Box (modifier, contentAlignment, propagateMinConstraints, content), and the person icon. */
final class ListFilterHolder {
    private ListFilterHolder() {
    }

    /**
     * content is cast to Function3, so it must be a composable lambda taking scope, composer and
     * changed, as ResultButtonsContent and ActionContent do; defaults is passed through unchanged
     * to mark which parameters take Box's defaults.
     */
    static void box(Object modifier, Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        BoxKt.Box(UiModifier.real(modifier), alignment, propagateMinConstraints, (Function3) content, composer, changed, defaults);
    }

    static ImageVector personIcon() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}

/** The entry punch's icon, and listOf. */
final class RowIconProvider {
    private RowIconProvider() {
    }

    static ImageVector entryIcon() {
        return LoginKt.getLogin(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * Accepts the array as Kotlin's vararg, so the items come back in array order.
     */
    static java.util.List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}

/** The lunch-exit punch's icon. */
final class StateHelper {
    private StateHelper() {
    }

    static ImageVector mealExitIcon() {
        return RestaurantKt.getRestaurant(Icons.Filled.INSTANCE);
    }

    /** collectAsState under UiUtils' name. */
    static StateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return FlowStates.collectAsState(flow, composer);
    }
}

/** The effects: rememberCoroutineScope's scope, DisposableEffect and LaunchedEffect with their keys. */
final class EffectHelpers {
    private EffectHelpers() {
    }

    /**
     * The scope's context comes from the composer's effect context, so its coroutines run on the
     * composition's dispatcher until RememberedScope cancels them.
     */
    static Object rememberScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /**
     * The effect is disposed and run again whenever key1 or key2 differs from the last
     * composition.
     */
    static void disposableEffect(Object key1, Object key2, Callback effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    /**
     * The key comes last in this helper's parameters but first in LaunchedEffect's; a change of
     * key cancels the running block and starts it again.
     */
    static void launchedEffect(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }
}
