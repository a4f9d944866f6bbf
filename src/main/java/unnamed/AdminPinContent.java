/*
 * Carries the admin PIN panel's current values and callbacks; when its slot invokes it with
 * (scope, composer, changed), it draws AdminPinKeypad from them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** GeoCheckUtils.adminPinPanel's content lambda (scope, composer, changed): the admin PIN keypad. */
public final class AdminPinContent implements Function3<Object, Object, Object, Object> {
    public final String pin;
    public final boolean busy;
    public final Function0<Object> onSubmit;
    public final Function0<Object> onDismiss;
    public final String error;
    public final Function0<Object> onClear;
    public final Function1<Object, Object> onPinChange;

    /**
     * The parameter order here (onSubmit, onDismiss, error, onClear, onPinChange) differs from the
     * keypad's (error, onPinChange, onClear, onSubmit, onDismiss), so a swap would compile but
     * wire the wrong buttons.
     */
    public AdminPinContent(String pin, boolean busy, Function0<Object> onSubmit, Function0<Object> onDismiss, String error,
            Function0<Object> onClear, Function1<Object, Object> onPinChange) {
        this.pin = pin;
        this.busy = busy;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.error = error;
        this.onClear = onClear;
        this.onPinChange = onPinChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the received changed value go unused; the keypad always gets 0, so it
        // compares every argument itself.
        AdminPinKeypadKt.AdminPinKeypad(pin, busy, error, onPinChange, onClear, onSubmit, onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
