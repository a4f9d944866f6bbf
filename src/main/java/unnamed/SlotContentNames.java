package unnamed;

import androidx.compose.ui.text.TextStyle;

/* The names ComposableSlotContent's bodies (button labels, badge, request headers) use. */

/** A text style of the theme, holding the real TextStyle. */
final class AppTextStyle extends ComposeState {
    AppTextStyle(TextStyle style) {
        super(style);
    }
}

/** The theme's text styles as the requests list's headers read them (TypographyKey.KEY): the label style. */
abstract class ThemeTokens {
    final AppTextStyle labelStyle;

    ThemeTokens(TextStyle labelStyle) {
        this.labelStyle = new AppTextStyle(labelStyle);
    }
}
