package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The menu's Popup (ui's window Popup at a position provider) as CardStyles.Card calls it. */
final class ra {
    private ra() {
    }

    static void a(TextColorSource positionProvider, ZeroArgFunction onDismiss, fn2 properties, ContentBlock content, Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(positionProvider, (Function0) onDismiss, properties.properties,
                (Function2) content, composer, 0, 0);
    }
}

/** The menu's spec (foundation's ContextMenuSpec), as compiled code reads it. */
final class w90 {
    private w90() {
    }

    /** The item's vertical alignment (CenterVertically). */
    static final rn a = new rn(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    /** TextAlign.Start. */
    static final byte b = 5;
    /** The item's horizontal padding and its icon spacing, in dp. */
    static final float c = 12f;
    /** The menu's vertical padding, in dp. */
    static final float d = 8f;
    /** Font size, 14 sp. */
    static final long e = SpacingFactory.sp(14);
    static final FontWeight f = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    /** Line height, 20 sp. */
    static final long g = SpacingFactory.sp(20);
    /** Letter spacing, 0.1 sp. */
    static final long h = androidx.compose.ui.unit.TextUnitKt.getSp(0.1);
}
