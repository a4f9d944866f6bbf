package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The names ComposeSlotLambda's bodies (the password form, dialog buttons, home banners, profile
 * rows, the date picker's title, the navigation route builder) use: Compose elements handing on to
 * the real ones, and the small actions they remember.
 */

/** Composer.Empty. */
final class ComposerCompanion {
    static final Object empty = ComposerEmptyMarker.EMPTY;

    private ComposerCompanion() {
    }
}

/** columnMeasurePolicy (the arrangement and alignment may be wrappers of the real ones). */
final class BoxMeasure {
    private BoxMeasure() {
    }

    static ColumnMeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ComposeState.unwrap(arrangement),
                (Alignment.Horizontal) ComposeState.unwrap(alignment), composer, 0));
    }
}

/** materializeModifier. */
final class ModifierResolver {
    private ModifierResolver() {
    }

    static UiModifier resolveModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

/** The password fields' visual transformation (PasswordVisualTransformation, bullets). */
final class TextFieldOptions extends ComposeState {
    TextFieldOptions() {
        super(new PasswordVisualTransformation('\u2022'));
    }
}

/** material3 OutlinedTextField (see JcompCalls.outlinedTextField). */
final class TextInputs {
    private TextInputs() {
    }

    static void textField(String value, Callback onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        JcompCalls.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
                defaults, composer, 0, 0);
    }
}

/** The password change form's field labels. */
final class PasswordFieldLabels {
    static final ContentBlock currentLabel = label(-1473016123, "Contraseña actual");
    static final ContentBlock newLabel = label(1350829420, "Nueva contraseña");
    static final ContentBlock confirmLabel = label(-120292389, "Confirmar contraseña");

    private PasswordFieldLabels() {
    }

    static ContentBlock label(int key, String text) {
        return new ContentBlock(false, key, (Function2<Object, Object, Object>) (composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return UnitValue.INSTANCE;
        });
    }
}

/** The submit button's content, bound to the form state: ComposableSlotContent of the same kind. */
final class StateBoundContent implements Function3<Object, Object, Object, Object> {
    final StateHolder state;
    final byte kind;

    StateBoundContent(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ComposableSlotContent(state, kind).invoke(scope, composer, changed);
    }
}

/** A text style (material3 typography entry), holding the real TextStyle. */
final class TextAppearance extends ComposeState {
    TextAppearance(TextStyle style) {
        super(style);
    }
}

/** The theme's typography as the password form reads it (TypographyKey.local): its note style. */
final class TypographySet {
    final TextAppearance noteStyle;

    TypographySet(TextStyle noteStyle) {
        this.noteStyle = new TextAppearance(noteStyle);
    }

    /** The default typography's (material3 Typography()) entries. */
    static TypographySet defaults() {
        return new TypographySet(new Typography().getBodySmall());
    }
}

/** A dialog's actions: invoking it confirms. */
interface DialogActions extends ZeroArgFunction {
}

/** The confirm button's action (kind 0: confirm the dialog). */
final class ConfirmAction implements ZeroArgFunction {
    final DialogActions actions;
    final byte kind;

    ConfirmAction(DialogActions actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.invoke();
        return UnitValue.INSTANCE;
    }
}

/** material3 TextButton (the dialogs' buttons): onClick and content given, the rest at their defaults. */
final class DialogButtons {
    private DialogButtons() {
    }

    static void button(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object content, Composer composer, int changed,
            int defaults) {
        Buttons.textButton(onClick, UiModifier.real(modifier), (defaults & 4) != 0 || enabled, ComposeState.unwrap(shape), null, null, null,
                content, composer, 0, (defaults & 0xE) | 0x70);
    }
}

/** A state flag's action (kind 16: set it, e.g. show the delete dialog). */
final class StateCallback implements ZeroArgFunction {
    final StateHolder state;
    final byte kind;

    StateCallback(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}

/** The pending-sync banner's sync action (kind 2: WorkdayViewModel.synchronizePendingCheckIns). */
final class WorkdayAction implements ZeroArgFunction {
    final WorkdayViewModel viewModel;
    final byte kind;

    WorkdayAction(WorkdayViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.synchronizePendingCheckIns();
        return UnitValue.INSTANCE;
    }
}

/** The profile's info icon (Filled.Info), built once. */
final class InfoIconCache {
    static ImageVector cachedInfoIcon;

    private InfoIconCache() {
    }
}

/** The update row's tint. */
final class AccentColors {
    static final long accent = AppColors.ACCENT;

    private AccentColors() {
    }
}

/** Opens the available update's download (its URL) in the system's viewer. */
final class InstallAction implements ZeroArgFunction {
    final Context context;
    final UpdateAvailable update;

    InstallAction(Context context, UpdateAvailable update) {
        this.context = context;
        this.update = update;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}

/** A date picker's state (material3 DatePickerState), holding the real one. */
class ScaffoldInfo extends ComposeState {
    ScaffoldInfo(Object state) {
        super(state);
    }
}

/** material3 DatePicker with its title (see JcompCalls.datePicker); showModeToggle's bit 5 set: shown. */
final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    static void layout(Object state, Object modifier, Object dateFormatter, Object title, Object headline, boolean showModeToggle,
            Object colors, Composer composer, int changed, int defaults) {
        JcompCalls.datePicker(state, title, (defaults & 0x20) != 0 || showModeToggle, composer, 0);
    }
}

/** The date picker's title: which end of the range is being picked. */
final class NavigationCallback implements Function2<Object, Object, Object> {
    final SwipeState target;
    final byte kind;

    NavigationCallback(SwipeState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonText.text(target == SwipeState.START ? "Desde" : "Hasta", PaddingKt.paddingSides(ModifierCompanion.INSTANCE, 24.0F, 16.0F, 12.0F, 0.0F, 0),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFC);
        return UnitValue.INSTANCE;
    }
}

/** material3 Icon (tint's bit 3 set: the content colour). */
final class IconRenderer {
    private IconRenderer() {
    }

    static void Section(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/** Where a route argument goes: the path or the query. */
enum ParamPlacement {
    PATH,
    QUERY
}

/** A route argument's navigation type. */
abstract class ParamType {
}

/** A collection navigation type: its values go to the query. */
abstract class PathMarker extends ParamType {
}

/** A route being built from a serializable destination: its serializer, its path, its query. */
final class RouteBuilder {
    final Object serializer;
    Object path;
    final StringBuilder query = new StringBuilder();

    RouteBuilder(Object serializer, String path) {
        this.serializer = serializer;
        this.path = path;
    }

    void addQuery(String name, String value) {
        query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(value);
    }

    String build() {
        return path + query.toString();
    }
}

/** Kotlin's exhaustive-when failure. */
final class WhenErrors {
    private WhenErrors() {
    }

    static void noBranchMatched() {
        Logger2.noBranchMatched();
    }
}

/** A text alignment (TextAlign by its int value: 3 is Center). */
final class TextAlignment extends TextStyle2 {
    TextAlignment(int value) {
        super(value);
    }
}
