package unnamed;

// The names ComposableInvoker, DispatchingLambda, IconButtonLambda, FileTransferAction, NotificationCard,
// DayStatusRenderer and ComposeBlockLambda use, each handing on to the served library or the app's code.

/** A card's colours, held (ComposableInvoker hands them to ComposableRenderer.render, which unwraps). */
class StyleHolder extends ComposeState {
    StyleHolder(Object real) {
        super(real);
    }
}

/** A card's elevation, held (as StyleHolder). */
class ShapeHolder extends ComposeState {
    ShapeHolder(Object real) {
        super(real);
    }
}

/** An ImageVector, held (DispatchingLambda's menu tiles). */
class IconVector extends ComposeState {
    IconVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}

/** The home's glass menu tiles (icon over label on a translucent rounded background), changed bits and composer first. */
final class OperationsComposables {
    private OperationsComposables() {
    }

    static void OperationsGlassCard(int changed, Composer composer, ZeroArgFunction onClick, IconVector icon, ComposeState modifier, String label,
            boolean enabled) {
        CardScreenCalls.glassTile((androidx.compose.ui.graphics.vector.ImageVector) ComposeState.unwrap(icon), label, enabled,
                UiModifier.real(modifier), onClick, composer, 0);
    }

    static void LocalStore(int changed, Composer composer, ZeroArgFunction onClick, IconVector icon, ComposeState modifier, String label,
            boolean enabled) {
        OperationsGlassCard(changed, composer, onClick, icon, modifier, label, enabled);
    }
}

/** A top bar's window insets (material3 TopAppBar's windowInsets). */
interface lq1 extends androidx.compose.foundation.layout.WindowInsets {
}

/** A top bar's colours (TopAppBarColors), held. */
class wm3 extends ComposeState {
    wm3(androidx.compose.material3.TopAppBarColors real) {
        super(real);
    }
}

/** material3 TopAppBar (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) under an invented name. */
final class IconButton {
    private IconButton() {
    }

    static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
            Composer composer, int changed, int defaults) {
        fe.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}

/** A TextStyle, held (ButtonText unwraps it). */
class TextStyle extends ComposeState {
    TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) in compiled form (mask: the defaults). */
    TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, byte textAlign, long lineHeight, int mask) {
        super(MenuTextStyles.of(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight));
    }
}

/** The theme's typography as the notification card reads it (TypographyKey.a): h is the title style. */
final class ep3 {
    final TextStyle h;

    ep3(androidx.compose.ui.text.TextStyle h) {
        this.h = new TextStyle(h);
    }

    /** Nothing provides it: material3's default typography (titleMedium). */
    static ep3 defaults() {
        return new ep3(new androidx.compose.material3.Typography().getTitleMedium());
    }
}

/** A button's colours (ButtonColors), held (RadioDefaults.a). */
final class bq extends ComposeState {
    bq(Object real) {
        super(real);
    }
}

/** Kotlin Regex under an invented name: d replaces each match by what the transform makes of it, c tells if the whole text matches. */
final class TextHelper {
    /** Runs of spaces or tabs in a notification's body. */
    static final TextHelper a = new TextHelper("[ \\t]+");
    /** A sender with no name (blank). */
    static final TextHelper b = new TextHelper("\\s*");

    private final kotlin.text.Regex regex;

    private TextHelper(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }

    String d(CharSequence input, kotlin.jvm.functions.Function1<? super kotlin.text.MatchResult, ? extends CharSequence> transform) {
        return regex.replace(input, transform);
    }

    boolean c(CharSequence input) {
        return regex.matches(input);
    }
}

/** The notification body's match transform (kind 9: a run of blank space becomes one space). */
final class BodyTransform implements kotlin.jvm.functions.Function1<kotlin.text.MatchResult, CharSequence> {
    final byte kind;

    BodyTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(kotlin.text.MatchResult match) {
        return " ";
    }
}

/** A regulation notification's button: marks it read and opens its regulation (onClick gets the regulation id). */
final class RegulationAction implements ZeroArgFunction {
    final SharedFlowHolder handler;
    final Callback onClick;
    final com.brasario.checador.data.model.UserNotification notification;

    RegulationAction(SharedFlowHolder handler, Callback onClick, com.brasario.checador.data.model.UserNotification notification) {
        this.handler = handler;
        this.onClick = onClick;
        this.notification = notification;
    }

    @Override
    public Object invoke() {
        handler.markRead(notification);
        onClick.invoke(notification.getRegulationId());
        return UnitValue.INSTANCE;
    }
}

/** A request notification's button: marks it read, opens its request (onApprove gets the request id) and closes the list. */
final class RequestAction implements ZeroArgFunction {
    final SharedFlowHolder handler;
    final Callback onApprove;
    final com.brasario.checador.data.model.UserNotification notification;
    final ZeroArgFunction onDismiss;

    RequestAction(SharedFlowHolder handler, Callback onApprove, com.brasario.checador.data.model.UserNotification notification, ZeroArgFunction onDismiss) {
        this.handler = handler;
        this.onApprove = onApprove;
        this.notification = notification;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        handler.markRead(notification);
        onApprove.invoke(notification.getRequestId());
        onDismiss.invoke();
        return UnitValue.INSTANCE;
    }
}

/** A notification's own action (kind 3: the card's close button deletes it; the card builds no other kind). */
final class NotificationAction implements ZeroArgFunction {
    final SharedFlowHolder handler;
    final com.brasario.checador.data.model.UserNotification notification;
    final byte kind;

    NotificationAction(SharedFlowHolder handler, com.brasario.checador.data.model.UserNotification notification, byte kind) {
        this.handler = handler;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.delete(notification);
        return UnitValue.INSTANCE;
    }
}

/**
 * The notification card's button labels (RowScope, composer, changed): kind 0 the regulation button, 1 the request button
 * (a new request is to review, a reviewed one to see), 2 the close button.
 */
final class NotificationContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    final com.brasario.checador.data.model.UserNotification notification;
    final byte kind;

    NotificationContent(com.brasario.checador.data.model.UserNotification notification, byte kind) {
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label;
        switch (kind) {
            case 0:
                label = "Ver reglamento";
                break;
            case 1:
                label = "request_new".equals(notification.getType()) ? "Revisar solicitud" : "Ver solicitud";
                break;
            default:
                label = "Eliminar";
                break;
        }
        ButtonText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
        return UnitValue.INSTANCE;
    }
}
