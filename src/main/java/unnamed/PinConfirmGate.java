/*
 * Each invoke reads the latest PinStatus from the holder, so the choice between the controller's
 * goBack and the fallback follows the state at call time, not at construction.
 */
package unnamed;

/**
 * Leaves the PIN confirmation step when it is showing; otherwise runs the fallback.
 */
public final class PinConfirmGate implements Action {
    public final byte mode;
    public final PinController controller;
    public final Action fallback;
    public final StateHolder pinState;
    public PinConfirmGate(PinController action, Action unit, StateHolder state, byte mode) {
        this.mode = mode; this.controller = action; this.fallback = unit; this.pinState = state;
    }
    public final Object invoke() {
        byte mode = this.mode;
        Object UNIT = UnitValue.INSTANCE;
        PinState CONFIRM_PIN = PinState.CONFIRM_PIN;
        StateHolder sv = this.pinState;
        Action unit = this.fallback;
        PinController action = this.controller;
        // Both branches do the same check and the same actions, so mode does not change the
        // outcome; each returns the unit value.
        switch (mode) {
            case 0: {
                // Compared by reference with the CONFIRM_PIN constant. The holder's value must be
                // a PinStatus, or the cast throws.
                if (((PinStatus) sv.getValue()).state == CONFIRM_PIN) {
                    action.goBack();
                } else {
                    unit.invoke();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                if (((PinStatus) sv.getValue()).state == CONFIRM_PIN) {
                    action.goBack();
                } else {
                    unit.invoke();
                }
                return UNIT;
            }
        }
    }
}
