package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** androidx.compose.runtime.updateChangedFlags (the changed bits a restart passes on) under an invented name. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int mixBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
