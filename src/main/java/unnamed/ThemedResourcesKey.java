/*
 * Value key pairing a Resources with an optional theme. Two keys are equal only if they are the
 * same class, have equal resources, and have themes that are equal or both null. The hash is built
 * from both fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources2, Resources.Theme theme2) {
        this.resources = resources2;
        this.theme = theme2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ThemedResourcesKey.class == obj.getClass()) {
            ThemedResourcesKey themedResourcesKey = (ThemedResourcesKey) obj;
            // resources is dereferenced directly, so it must be non-null; theme may be null.
            if (this.resources.equals(themedResourcesKey.resources) && Objects.equals(this.theme, themedResourcesKey.theme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.resources, this.theme});
    }
}
