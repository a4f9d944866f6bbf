/*
 * Gives the pending-request card its Compose building blocks: the empty modifier, column and row
 * measure policies, typography, text, colours, and the approve and reject actions and labels. The
 * layout and button helpers mostly hand their arguments on, passing wrapper objects through
 * ComposeState.unwrap or UiModifier.real first. SelectActionLambda sends an approve or reject
 * decision for one request to RequestsViewModel, and RequestContentLambda swaps the approve label
 * for a spinner while the shared selection state names that request as being processed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.brasario.checador.data.model.EmployeeRequest;

import kotlin.jvm.functions.Function3;

/*
 * The names the pending request card (RequestItemContent: requester, type, dates, comment, approve
 * and reject buttons) uses.
 */

/** Modifier (the empty modifier, Modifier.Companion). */
final class ComposeStateCompanion extends ComposeState {
    static final ComposeStateCompanion INSTANCE = new ComposeStateCompanion();

    private ComposeStateCompanion() {
        // The single instance carries Modifier.Companion, the modifier that adds nothing, so
        // callers holding it get the plain empty modifier.
        super(Modifier.Companion);
    }
}

/** columnMeasurePolicy. */
final class ColumnLayouts {
    private ColumnLayouts() {
    }

    static ComposeBundle measurePolicy(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The column's arrangement, horizontal alignment and changed flags go to
        // BoxLayout.rememberBox unchanged.
        return BoxLayout.rememberBox(arrangement, alignment, composer, changed);
    }
}

/** rowMeasurePolicy (the arrangement and alignment may be wrappers of the real ones). */
final class RowLayouts {
    private RowLayouts() {
    }

    static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Both arguments are unwrapped before the casts, so anything unwrap does not turn into an
        // Arrangement.Horizontal or an Alignment.Vertical fails with ClassCastException; 0 is
        // passed in place of changed.
        return RowPolicies.rowMeasurePolicy((Arrangement.Horizontal) ComposeState.unwrap(arrangement),
                (Alignment.Vertical) ComposeState.unwrap(alignment), composer, 0);
    }
}

/** The theme's typography as the request card reads it (TypographyLocals.localTypography). */
final class AppTypography {
    final TextStyle bodyMedium;

    AppTypography(Typography typography) {
        // Only bodyMedium is taken from the theme, once, when this holder is built.
        this.bodyMedium = typography.getBodyMedium();
    }
}

/** The typography local; nothing in the tree provides it: it reads material3's default typography. */
final class TypographyLocals {
    /**
     * With no provider in the tree, reads get the factory's value: material3's default Typography
     * wrapped so that its bodyMedium is exposed.
     */
    static final ProvidableCompositionLocal<AppTypography> localTypography =
            CompositionLocalKt.staticCompositionLocalOf(() -> new AppTypography(new Typography()));

    private TypographyLocals() {
    }
}

/** material3 Text. */
final class ThemeText {
    private ThemeText() {
    }

    static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        // Every argument, including the three flag words, is forwarded unchanged to
        // ButtonText.text.
        ButtonText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}

/** Composer.Empty. */
final class CompositionMarkers {
    static final Object EMPTY = ComposerEmptyMarker.EMPTY;

    private CompositionMarkers() {
    }
}

/** The approve button's colour. */
final class ThemeColors {
    static final long scheme = AppColors.accentColor;
    /** The notification card's tint and button colour, and its dark text/close colour. */
    static final long a = AppColors.primaryColor;
    static final long b = AppColors.titleColor;

    private ThemeColors() {
    }
}

/** A button's click action. */
interface ClickAction extends ZeroArgFunction {
}

/** Approves (kind 0) or rejects (kind 1) the pending request. */
final class SelectActionLambda implements ClickAction {
    final RequestsViewModel viewModel;
    final EmployeeRequest request;
    final byte kind;

    SelectActionLambda(RequestsViewModel viewModel, EmployeeRequest request, byte kind) {
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 sends the status "approved"; any other kind, not only 1, sends "rejected".
        viewModel.submitRequest(request.getId(), kind == 0 ? "approved" : "rejected");
        return UnitValue.INSTANCE;
    }
}

/** The approve button's label (kind 1): a spinner while this request is being processed. */
final class RequestContentLambda implements Function3<Object, Object, Object, Object> {
    final EmployeeRequest request;
    final ReadableState selection;
    final byte kind;

    RequestContentLambda(EmployeeRequest request, ReadableState selection, byte kind) {
        this.request = request;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Reading the selection's value during composition makes this content recompose when
        // processingId changes; the spinner shows only while that id equals this request's id.
        if (ObjectEquality.areEqual(((SelectionValue) selection.getValue()).processingId, request.getId())) {
            // Each branch opens a replace group under its own key so spinner and label are kept
            // apart as different content; both are closed by the shared endReplaceGroup below.
            composer.startReplaceGroup(-1201443853);
            ProgressIndicator.render(androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 18.0F), AppColors.ON_ACCENT, 2.0F, 0L, 0,
                    composer, 0, 24);
        } else {
            composer.startReplaceGroup(-1201247662);
            // The label is the fixed text "Aprobar"; every other argument is zero or null and left
            // to the defaults mask.
            ButtonText.text("Aprobar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}

/** The request card's buttons: approve (Button with the given colours) and reject (OutlinedButton). */
final class ActionButtons {
    private ActionButtons() {
    }

    static void primaryButton(ClickAction onClick, Object modifier, boolean enabled, Object shape, ColorValues colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        // When the 0x10 bit of defaults is set or no colours are given, buttonColors stays null;
        // otherwise the four ColorValues components go to buttonColorsOf in left, top, right,
        // bottom order.
        Object buttonColors = (defaults & 0x10) != 0 || colors == null ? null
                : JcompCalls.buttonColorsOf(colors.left, colors.top, colors.right, colors.bottom, composer, 0);
        // The 4 bit of defaults forces enabled to true: defaults 4 with enabled false still gives
        // an enabled button. The modifier goes through UiModifier.real, shape and padding through
        // unwrap, and 0 replaces changed.
        Buttons.button(onClick, UiModifier.real(modifier), (defaults & 4) != 0 || enabled, ComposeState.unwrap(shape), buttonColors, elevation, border,
                ComposeState.unwrap(contentPadding), content, composer, 0, defaults);
    }

    static void secondaryButton(ClickAction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        // The same enabled rule as primaryButton applies; every other argument, changed included,
        // passes through as given.
        RadioDefaults.outlinedButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, content, composer, changed,
                defaults);
    }
}
