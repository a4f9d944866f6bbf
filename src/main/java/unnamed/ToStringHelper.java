package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.common.base.MoreObjects;

/** The help screens' section header (HelpCards.kt), and Guava's MoreObjects.toStringHelper, under an invented name. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static void sectionHeader(int imageId, String title, Modifier modifier, int spacing, Composer composer, int changed) {
        HelpCardsKt.sectionHeader(imageId, title, modifier, spacing, composer, changed);
    }

    /** Guava's MoreObjects.toStringHelper, handed back as ToStringBuilder. */
    public static ToStringBuilder of(Object value) {
        return new ToStringBuilder(MoreObjects.toStringHelper(value));
    }
}
