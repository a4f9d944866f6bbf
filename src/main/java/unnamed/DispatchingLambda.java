/*
 * Packages the arguments of one of three composable calls and runs that call when invoked with a
 * composer and an integer. The constructor used fixes kind, which decides which call invoke makes
 * and whether history holds an IconVector or a Callback. The string, flag, zero-argument function
 * and ComposeState fields are passed along in every branch.
 */
package unnamed;

public final class DispatchingLambda implements SuspendFunction2 {
    /**
     * Set to 0, 1 or 2 only by the constructors; invoke treats any other value like 2.
     */
    public final byte kind;
    /**
     * Holds an IconVector for kinds 0 and 1 and a Callback for kind 2; the casts in invoke rely on
     * this pairing.
     */
    public final Object history;
    public final String bottomNavigationState;
    public final boolean cirNode;
    public final ZeroArgFunction circuit;
    public final ComposeState innerPadding;

    /**
     * Icon-first parameter order selects kind 1; the overloads differ only in parameter order and
     * type.
     */
    public DispatchingLambda(IconVector iconVector, String str, boolean z, ZeroArgFunction zeroArgFunction, ComposeState composeModifier, int i) {
        this.kind = 1;
        this.history = iconVector;
        this.bottomNavigationState = str;
        this.cirNode = z;
        this.circuit = zeroArgFunction;
        this.innerPadding = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object unitValue = UnitValue.INSTANCE;
        Object receiver = this.history;
        switch (b) {
            case 0: {
                IconVector icon = (IconVector) receiver;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                OperationsComposables.OperationsGlassCard(UiUtils.mixBits(7), composer, this.circuit, icon, this.innerPadding, this.bottomNavigationState, this.cirNode);
                return unitValue;
            }
            case 1: {
                IconVector icon = (IconVector) receiver;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                OperationsComposables.LocalStore(UiUtils.mixBits(3121), composer, this.circuit, icon, this.innerPadding, this.bottomNavigationState, this.cirNode);
                return unitValue;
            }
            default: {
                Callback callback = (Callback) receiver;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Each branch passes its own constant through UiUtils.mixBits as the call's flag
                // argument.
                int flags = UiUtils.mixBits(1);
                FaceCaptureScreens.FaceCameraContent(this.bottomNavigationState, this.cirNode, callback, this.circuit, this.innerPadding, composer, flags);
                return unitValue;
            }
        }
    }

    /**
     * String-first order with an icon selects kind 0.
     */
    public DispatchingLambda(String str, IconVector iconVector, boolean z, ZeroArgFunction zeroArgFunction, ComposeState composeModifier, int i) {
        this.kind = 0;
        this.bottomNavigationState = str;
        this.history = iconVector;
        this.cirNode = z;
        this.circuit = zeroArgFunction;
        this.innerPadding = composeModifier;
    }

    /**
     * The Callback overload selects kind 2.
     */
    public DispatchingLambda(String str, boolean z, Callback callback, ZeroArgFunction zeroArgFunction, ComposeState composeModifier, int i) {
        this.kind = 2;
        this.bottomNavigationState = str;
        this.cirNode = z;
        this.history = callback;
        this.circuit = zeroArgFunction;
        this.innerPadding = composeModifier;
    }
}
