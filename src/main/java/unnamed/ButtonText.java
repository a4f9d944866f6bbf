/*
 * Maps a Java-style call of Text, with every argument present plus a default mask, onto
 * ComposeCalls.text, replacing each masked argument with a fixed default value. The wrapped
 * arguments (modifier, font weight and style) are unwrapped to their real Compose values on the
 * way, and render, show and b hand on to text unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * material3 Text under an invented name, in the argument order the compiled-form files call it:
 * (text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
 * softWrap, maxLines, minLines, style, composer, changed, changed1, default). The default mask is
 * Text's own (17 parameters, of which these are numbers 0,1,2,3,5,7,8,10,11,12,13,14,16): a
 * parameter whose bit is set takes Text's default.
 */
public final class ButtonText {
    /**
     * Sent as the colour when bit 2 of the default mask is set.
     */
    private static final long UNSPECIFIED_COLOR = 16L;
    /**
     * Sent as fontSize, letterSpacing or lineHeight when bit 3, 7 or 10 is set.
     */
    private static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    private ButtonText() {
    }

    /** Text(text, style = style) with the other arguments at their defaults. */
    public static void Text(String text, Object style, Composer composer, int changed) {
        // The mask 0xfffe & ~(1 << 16) equals 0xfffe, since bit 16 is already clear: bits 1 to 15
        // are set, so modifier, colour, sizes, overflow, softWrap and line counts all take
        // defaults, while bit 16 stays clear and style is kept.
        text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changed, 0, 0xfffe & ~(1 << 16));
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Only bits 1, 2, 3, 5, 7, 8, 10, 11, 12, 13, 14 and 16 are read; other bits, changed and
        // changed1 have no effect, and 0 is passed as both change flags. For example, defaults = 8
        // replaces fontSize alone with UNSPECIFIED_UNIT. textDecoration and style also become null
        // when they are not a TextDecoration or do not unwrap to a TextStyle, so a value of the
        // wrong type is dropped rather than thrown.
        ComposeCalls.text(
            text,
            (defaults & (1 << 1)) != 0 ? UiModifier.real(null) : UiModifier.real(modifier),
            (defaults & (1 << 2)) != 0 ? UNSPECIFIED_COLOR : color,
            (defaults & (1 << 3)) != 0 ? UNSPECIFIED_UNIT : fontSize,
            (defaults & (1 << 5)) != 0 ? null : TextWeights.real(fontWeight),
            (defaults & (1 << 7)) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
            (defaults & (1 << 8)) != 0 || !(textDecoration instanceof TextDecoration) ? null : (TextDecoration) textDecoration,
            (defaults & (1 << 10)) != 0 ? UNSPECIFIED_UNIT : lineHeight,
            (defaults & (1 << 11)) != 0 ? 1 : overflow,
            (defaults & (1 << 12)) != 0 || softWrap,
            (defaults & (1 << 13)) != 0 ? Integer.MAX_VALUE : maxLines,
            (defaults & (1 << 14)) != 0 ? 1 : minLines,
            (defaults & (1 << 16)) != 0 || !(ComposeState.unwrap(style) instanceof TextStyle) ? null : (TextStyle) ComposeState.unwrap(style),
            composer, 0, 0);
    }

    /**
     * Identical to text, as are show and b below.
     */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
