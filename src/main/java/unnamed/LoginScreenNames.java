package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/*
 * The Compose library elements the login screen (LoginScreenKt) names under invented names, each
 * handing on to the real call. Values of the real runtime are held as ComposeState (see there).
 */

/** The button's content padding (PaddingValues). */
final class RippleDefaults extends ComposeState {
    RippleDefaults(Object real) {
        super(real);
    }

    RippleDefaults(float start, float top, float end, float bottom) {
        super(LoginScreenContentsKt.paddingValues(start, top, end, bottom));
    }
}

/** The button colours (material3 ButtonColors). */
final class ButtonColorSet extends ComposeState {
    ButtonColorSet(Object real) {
        super(real);
    }
}

/** ButtonDefaults. */
final class ButtonStyles {
    static final RippleDefaults rippleDefaults = new RippleDefaults(ButtonDefaults.INSTANCE.getContentPadding());

    private ButtonStyles() {
    }

    static ButtonColorSet buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return new ButtonColorSet(ButtonDefaultsHolder.buttonColors(containerColor, contentColor, composer, defaults));
    }
}

/** The material3 buttons (Button, OutlinedButton, TextButton), each with the real default mask. */
final class RadioDefaults {
    /** material3's ripple(); [defaults] 7 leaves bounded, radius and colour at their defaults. */
    static Object ripple(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        return IndicatorParts.ripple();
    }

    /** Icons.Filled.RadioButtonUnchecked, built once by its first user. */
    static ImageVector radioButtonUncheckedIcon;
    /** ButtonDefaults itself, and its content padding (CompanySelectionContent, RequestItemContent). */
    static final ButtonDefaults defaults = ButtonDefaults.INSTANCE;
    static final PaddingSpec base = new PaddingSpec(ButtonDefaults.INSTANCE.getContentPadding());
    /** ButtonDefaults.ContentPadding (24 dp across, 8 dp down), as the notification card reads it. */
    static final rh2 a = new rh2(24.0f, 8.0f, 24.0f, 8.0f);

    private RadioDefaults() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor); a default bit (1: content) leaves the theme's colour. */
    static ButtonColorSet colors(long containerColor, long contentColor, ComposerImpl composer, int defaults) {
        return new ButtonColorSet(JcompCalls.buttonColorsOf(containerColor, (defaults & 2) != 0 ? 16L : contentColor, 16L, 16L, composer, 0));
    }

    /** colors(...) as the notification card holds them. */
    static bq a(long containerColor, long contentColor, ComposerImpl composer, int defaults) {
        return new bq(colors(containerColor, contentColor, composer, defaults).value);
    }

    /** The same colours as the four-colour block (container, content, disabled container, disabled content). */
    static ColorValues colors(long containerColor, long contentColor, ComposerEngine composer, int defaults) {
        return new ColorValues(containerColor, (defaults & 2) != 0 ? 16L : contentColor, 16L, 16L);
    }

    static void filledButton(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, UiModifier.real(modifier), enabled, shape, ComposeState.unwrap(colors), elevation, border, contentPadding, content,
                composer, 0, defaults);
    }

    static void outlinedButton(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, UiModifier.real(modifier), enabled, (androidx.compose.ui.graphics.Shape) shape,
                (androidx.compose.material3.ButtonColors) ComposeState.unwrap(colors), (androidx.compose.material3.ButtonElevation) elevation,
                (BorderStroke) border, null, null, (Function3) content, composer, 0, defaults | 0x180);
    }

    static void textButton(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, UiModifier.real(modifier), enabled, shape, ComposeState.unwrap(colors), elevation, null, content, composer, 0,
                defaults | 0x40);
    }
}

/** A column's measure policy (columnMeasurePolicy). */
class ComposeBundle extends LayoutPolicy {
    ComposeBundle(Object real) {
        super(real);
    }
}

/** columnMeasurePolicy; the arrangement may be a BoxDp. */
final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier) with no content (foundation's BoxKt.Box). */
    static void Box(Object modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(UiModifier.real(modifier), composer, changed);
    }

    /** A box's measure policy. */
    static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    static ComposeBundle rememberBox(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ComposeBundle(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ComposeState.unwrap(arrangement), alignment, composer, 0));
    }
}

/** rowMeasurePolicy. */
final class RowLayout {
    private RowLayout() {
    }

    static RowMeasurePolicy rememberRow(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}

/** Arrangement.Top and Arrangement.Start. */
final class ViewModelBackedScreen {
    static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();

    private ViewModelBackedScreen() {
    }
}

/** The key-hash half of Updater.set. */
final class NodeUpdater {
    private NodeUpdater() {
    }

    static void updateCompositeKeyHash(int keyHash, Composer composer, int value, NodeSetter slot) {
        InlineHelpers.updateCompositeKeyHash(keyHash, composer, value, slot);
    }
}

/** A column's content, run in the column's scope, then the column's node is ended. */
final class SlotInvoker {
    private SlotInvoker() {
    }

    static void invokeSlot(int changed, ContentBlock content, Composer composer, boolean isNode) {
        content.invoke(ColumnScopeInstance.INSTANCE, composer, changed);
        ((UiComposerImpl) composer).end(isNode);
    }
}

/** Kotlin's error helpers. */
final class Errors {
    private Errors() {
    }

    static void illegalState(String message) {
        Failures.illegalState(message);
    }
}

/** LocalViewModelStoreOwner.current. */
final class ViewModelOwners {
    private ViewModelOwners() {
    }

    static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}

/** CreationExtras.Empty. */
final class CreationExtrasDefaults {
    static final CreationExtras empty = CreationExtras.Empty.INSTANCE;

    private CreationExtrasDefaults() {
    }
}

/** collectAsState and the material3 IconButton. */
final class StateAdapters {
    private StateAdapters() {
    }

    static StateHolder rememberStateFlow(StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, composer);
    }

    static void iconButton(ZeroArgFunction onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer, int changed,
            int defaults) {
        // A content with a receiver slot (a row content, e.g. ContentLambda) is run without one.
        Function2 body = content instanceof Function3 && !(content instanceof Function2)
                ? (c, ch) -> ((Function3) content).invoke(null, ComposerImpl.wrap(c), ch) : (Function2) content;
        IconButtonKt.IconButton((Function0) onClick, UiModifier.real(modifier), enabled, (IconButtonColors) ComposeState.unwrap(colors), null, null,
                body, composer, 0, (defaults & 0xf) | 0x30);
    }
}

/** The app's logo (a placeholder image) and its check icon. */
final class AppIcons {
    private AppIcons() {
    }

    static void logo(Object modifier, Composer composer, int changed) {
        LoginScreenContentsKt.appLogo(UiModifier.real(modifier), composer, 0);
    }

    static ImageVector checkCircle() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.DateRange (the vacation summary's rows). */
    static ImageVector getDateRangeIcon() {
        return androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
    }
}

/** The screen's background, filling it. */
final class Backgrounds {
    private Backgrounds() {
    }

    static void screenBackground(Object modifier, Composer composer, int changed) {
        LoginScreenContentsKt.screenBackground(UiModifier.real(modifier), composer, 0);
    }
}

/** The material3 Icon. */
final class IconLabelRow {
    private IconLabelRow() {
    }

    static void icon(ImageVector imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/** Text alignments. */
final class LocalTextStyle2 {
    private LocalTextStyle2() {
    }

    static TextStyle2 centerAlign() {
        return new TextStyle2(3);
    }
}

/** PathFillType values. */
final class PathFillTypes {
    static final int nonZero = 0;

    private PathFillTypes() {
    }
}
