/*
 * Gives the kiosk screen's composables their closures: restart blocks re-enter AttendanceScreenKt
 * with the composer the runtime hands to invoke, while the runtime's own changed argument is
 * ignored in favour of the flags stored when the block was built. CallbackAdapter turns a
 * parameterless button click into a punch-kind call on a Callback. ResultButtonsContent and
 * ActionContent are Box contents that forward to KioskKeypad and KioskActionContent in
 * AttendanceScreenKitKt. No state is shared between instances; each object only holds the values
 * of the one call that created it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/*
 * The restart blocks of the kiosk screen's composables (AttendanceScreenKt): each keeps the
 * arguments of one call and, when the runtime recomposes its scope, calls the composable again
 * with them and the changed flags with bit 0 set.
 */

/** Kind 7 restarts KioskScreen, 8 EmployeeNumberInput, 9 TimeLogsSection. */
final class RestartBlock implements Function2 {
    /**
     * Chooses the composable and, with it, how first and second are cast; any value other than 7
     * or 8 falls to the TimeLogsSection branch.
     */
    final byte kind;
    /**
     * The changed bitmask the composable was first called with; invoke rebuilds the flags from it
     * rather than from the runtime's changed argument.
     */
    final int changedFlags;
    final Object first;
    final Object second;

    RestartBlock(byte kind, int changedFlags, Object first, Object second) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // updateChangedFlags maps the stored mask into the form a restarted call expects, so the
        // restarted composable does not treat its stored arguments as already compared.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 7:
                // A block built with kind 7 must hold a ZeroArgFunction and a KioskViewModel, or
                // these casts throw ClassCastException when the scope restarts.
                AttendanceScreenKt.KioskScreen((ZeroArgFunction) this.first, (KioskViewModel) this.second, (ComposeContext) composer, flags);
                break;
            case 8:
                AttendanceScreenKt.EmployeeNumberInput((String) this.first, (ComposeState) this.second, (ComposeContext) composer, flags);
                break;
            default:
                // TimeLogsSection takes flags and composer before its two arguments, so the order
                // here differs from the other two branches.
                AttendanceScreenKt.TimeLogsSection(flags, (ComposeContext) composer, (Callback) this.first, (ComposeState) this.second);
                break;
        }
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts KioskHeader with its title, subtitle, pending count and menu handler.
 */
final class KioskHeaderBlock implements Function2 {
    final String title;
    final String subtitle;
    /**
     * Stored as a primitive int, so the count seen on restart is the one captured when the block
     * was built.
     */
    final int pendingCount;
    final ZeroArgFunction onMenu;
    final int changedFlags;

    KioskHeaderBlock(String title, String subtitle, int pendingCount, ZeroArgFunction onMenu, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.pendingCount = pendingCount;
        this.onMenu = onMenu;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.KioskHeader(this.title, this.subtitle, this.pendingCount, this.onMenu, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts KioskLayout; the keypad handlers are kept in the order KioskLayout declares them.
 */
final class KioskLayoutBlock implements Function2 {
    final String employeeNumber;
    /**
     * True while a lookup or punch is running; KioskKeypad disables its keys and the Aceptar
     * button from it.
     */
    final boolean busy;
    final Callback onDigit;
    final ZeroArgFunction onBackspace;
    final ZeroArgFunction onClear;
    final ZeroArgFunction onLookup;
    final int changedFlags;

    KioskLayoutBlock(String employeeNumber, boolean busy, Callback onDigit, ZeroArgFunction onBackspace, ZeroArgFunction onClear,
            ZeroArgFunction onLookup, int changedFlags) {
        this.employeeNumber = employeeNumber;
        this.busy = busy;
        this.onDigit = onDigit;
        this.onBackspace = onBackspace;
        this.onClear = onClear;
        this.onLookup = onLookup;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.KioskLayout(this.employeeNumber, this.busy, this.onDigit, this.onBackspace, this.onClear, this.onLookup,
                (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts ResultButtons, keeping the modifier as the wrapper type the Java side passes around.
 */
final class ResultButtonsBlock implements Function2 {
    final String employeeNumber;
    final boolean busy;
    final Callback onRetry;
    final ZeroArgFunction onBack;
    final ZeroArgFunction onCancel;
    final ZeroArgFunction onDone;
    final ComposeState modifier;
    final int changedFlags;

    ResultButtonsBlock(String employeeNumber, boolean busy, Callback onRetry, ZeroArgFunction onBack, ZeroArgFunction onCancel,
            ZeroArgFunction onDone, ComposeState modifier, int changedFlags) {
        this.employeeNumber = employeeNumber;
        this.busy = busy;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.ResultButtons(this.employeeNumber, this.busy, this.onRetry, this.onBack, this.onCancel, this.onDone, this.modifier,
                (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/** Restarts EmployeePhotoAndActions. */
final class PhotoActionBlock implements Function2 {
    final String name;
    /**
     * Holds both the Base64 photo and the URL, so a restart shows whichever of the two the photo
     * composable picks.
     */
    final PhotoSource photoSource;
    final Callback onLogClick;
    final ZeroArgFunction onActionClick;
    final int changedFlags;

    PhotoActionBlock(String name, PhotoSource photoSource, Callback onLogClick, ZeroArgFunction onActionClick, int changedFlags) {
        this.name = name;
        this.photoSource = photoSource;
        this.onLogClick = onLogClick;
        this.onActionClick = onActionClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.EmployeePhotoAndActions(this.name, this.photoSource, this.onLogClick, this.onActionClick, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/** Restarts ActionButton. */
final class ActionButtonBlock implements Function2 {
    final String name;
    final PhotoSource photoSource;
    final ZeroArgFunction onClick;
    final ComposeState modifier;
    final int changedFlags;

    ActionButtonBlock(String name, PhotoSource photoSource, ZeroArgFunction onClick, ComposeState modifier, int changedFlags) {
        this.name = name;
        this.photoSource = photoSource;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.ActionButton(this.name, this.photoSource, this.onClick, this.modifier, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts EmployeePhoto at the size it was first drawn with.
 */
final class EmployeePhotoBlock implements Function2 {
    final String name;
    final PhotoSource photoSource;
    /**
     * The photo's size as a plain float; KioskActionContent, for example, passes 160f.
     */
    final float size;
    final int changedFlags;

    EmployeePhotoBlock(String name, PhotoSource photoSource, float size, int changedFlags) {
        this.name = name;
        this.photoSource = photoSource;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.EmployeePhoto(this.name, this.photoSource, this.size, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts TimeLogItem, one row of the punch list with its label, icon and colour.
 */
final class TimeLogItemBlock implements Function2 {
    final String label;
    final ImageVector icon;
    /**
     * A colour packed into a long, in the same form Palette stores (Color.value.toLong()).
     */
    final long color;
    final ZeroArgFunction onClick;
    final ComposeState modifier;
    final int changedFlags;

    TimeLogItemBlock(String label, ImageVector icon, long color, ZeroArgFunction onClick, ComposeState modifier, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.TimeLogItem(this.label, this.icon, this.color, this.onClick, this.modifier, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts ResultMessage with the success flag and text of the finished punch.
 */
final class ResultMessageBlock implements Function2 {
    final boolean success;
    final String message;
    final ZeroArgFunction onDone;
    final int changedFlags;

    /**
     * The kind byte shares a constructor shape with the other blocks and is not kept.
     */
    ResultMessageBlock(boolean success, String message, ZeroArgFunction onDone, int changedFlags, byte kind) {
        this.success = success;
        this.message = message;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AttendanceScreenKt.ResultMessage(this.success, this.message, this.onDone, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

/**
 * Restarts RegisteringProgress, which takes no arguments besides its flags.
 */
final class RegisteringProgressBlock implements Function2 {
    final int changedFlags;

    RegisteringProgressBlock(int changedFlags, byte kind) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // RegisteringProgress takes flags first and the composer second.
        AttendanceScreenKt.RegisteringProgress(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (ComposeContext) composer);
        return UnitValue.INSTANCE;
    }
}

/** One punch button: hands the button's punch kind (InOutMode 0-3, the tag less 2) to onLogClick. */
final class CallbackAdapter implements ZeroArgFunction {
    /**
     * The Callback that receives the punch kind; in the kiosk screen this is a ViewModelAction.
     */
    final Callback onLogClick;
    final byte tag;

    CallbackAdapter(Callback onLogClick, byte tag) {
        this.onLogClick = onLogClick;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The byte is promoted to int before the subtraction, so the callee gets a boxed Integer,
        // which ViewModelAction's cast to Int requires; tag 4, for example, hands 2.
        this.onLogClick.invoke(this.tag - 2);
        return UnitValue.INSTANCE;
    }
}

/** The keypad inside ResultButtons' box: onRetry takes the digits, onBack/onCancel/onDone are backspace/clear/lookup. */
final class ResultButtonsContent implements ComposableLambda {
    final boolean busy;
    final String employeeNumber;
    final ZeroArgFunction onDone;
    final ZeroArgFunction onBack;
    final ZeroArgFunction onCancel;
    final Callback onRetry;

    ResultButtonsContent(boolean busy, String employeeNumber, ZeroArgFunction onDone, ZeroArgFunction onBack, ZeroArgFunction onCancel, Callback onRetry) {
        this.busy = busy;
        this.employeeNumber = employeeNumber;
        this.onDone = onDone;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
    }

    /**
     * Box calls this with its scope, which the keypad does not need.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Passes 0 as the changed mask, so KioskKeypad compares every argument itself instead of
        // trusting the caller.
        AttendanceScreenKitKt.KioskKeypad(this.employeeNumber, this.busy, this.onRetry, this.onBack, this.onCancel, this.onDone,
                (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}

/** The employee card's action content inside ActionButton's box. */
final class ActionContent implements ComposableLambda {
    /**
     * The employee's display name, shown under the photo and used for its description.
     */
    final String name;
    final PhotoSource photoSource;
    final ZeroArgFunction onClick;

    ActionContent(String name, PhotoSource photoSource, ZeroArgFunction onClick) {
        this.name = name;
        this.photoSource = photoSource;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Like the keypad content, the card gets a changed mask of 0 and the runtime composer cast
        // directly to Composer.
        AttendanceScreenKitKt.KioskActionContent(this.name, this.photoSource, this.onClick, (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
