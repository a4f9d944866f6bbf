/*
 * Recomposition callback that calls Dispatchers2.render again with the captured arguments, the
 * composer it is given and the stored change bits, then returns the unit value.
 */
package unnamed;

public final class ConfigApplyLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean enabled;
    public final Callback settings;
    public final ComposeState callback;
    public final ContentBlock scope;
    public final short modifiers;
    public final byte mode;

    public ConfigApplyLambda(boolean enabled, Callback settings, ComposeState callback, ContentBlock scope, int modifiers, int mode) {
        super(2);
        this.enabled = enabled;
        this.settings = settings;
        this.callback = callback;
        this.scope = scope;
        // Both values are narrowed by cast, so out-of-range input wraps: modifiers of 70000 is
        // stored as 4464 and a mode of 300 as 44.
        this.modifiers = (short) modifiers;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is always set in the value given to updateChangedFlags.
        Dispatchers2.render(this.enabled, this.settings, this.callback, this.scope, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifiers | 1), this.mode);
        return UnitValue.INSTANCE;
    }
}
