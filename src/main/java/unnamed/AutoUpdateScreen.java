/*
 * Holds the arguments of one FaceCameraContent call, so that invoke can repeat the call with the
 * composer it is given and return Unit.
 */
package unnamed;

/** FaceCaptureScreens.FaceCameraContent's restart lambda: recomposes the screen with the same arguments. */
public final class AutoUpdateScreen implements TwoArgFunction {
    public final String employeeName;
    public final boolean isSaving;
    public final Callback onPhotoCaptured;
    public final ZeroArgFunction top;
    public final ComposeState modifier;
    public final int changed;

    public AutoUpdateScreen(String employeeName, boolean isSaving, Callback onPhotoCaptured, ZeroArgFunction top, ComposeState modifier, int changed) {
        this.employeeName = employeeName;
        this.isSaving = isSaving;
        this.onPhotoCaptured = onPhotoCaptured;
        this.top = top;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is not used; changed gets its lowest bit set before ChangedFlags.mixBits.
        FaceCaptureScreens.FaceCameraContent(employeeName, isSaving, onPhotoCaptured, top, modifier, (Composer) composer, ChangedFlags.mixBits(changed | 1));
        return UnitValue.INSTANCE;
    }
}
