/*
 * Composable content lambda that draws one settings row, with the variant chosen by a byte.
 * Variant 1 draws a lock-icon row labelled "Cambiar contraseña". Every other variant draws a
 * logout row labelled "Cerrar sesión" using the default color. Every variant passes the same click
 * handler and skips drawing when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LogoutKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ConfirmationDialogAction implements j31 {

    /**
     * Picks the row: 1 is the password row, and any other value is the logout row.
     */
    public final byte variant;

    public final ZeroArgFunction onClick;

    public ConfirmationDialogAction(ZeroArgFunction onClick, byte variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changed;
        boolean changed2;
        switch (this.variant) {
            case 0:
                LayoutModifiers scope = (LayoutModifiers) obj;
                d70 composer = (d70) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Marks the content as changed unless bit 16 is set and bit 1 is clear. Examples:
                // 16 gives 16 & 17 = 16, so unchanged; 17 gives 17, so changed; 0 gives 0, so
                // changed.
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                i70 composerImpl = (i70) composer;
                // Passes the low bit and the changed flag; when shouldRender returns false, the
                // content is skipped instead of drawn.
                if (composerImpl.shouldRender(intValue & 1, changed)) {
                    ImageVector icon = LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
                    long color = t20.DEFAULT;
                    // The default color is passed in both color slots.
                    UiComponentsKt.ListItemRow(icon, "Cerrar sesión", null, color, color, null, this.onClick, composerImpl, 27696, 164);
                } else {
                    composerImpl.skipContent();
                }
                return UnitValue.INSTANCE;
            case 1:
                LayoutModifiers scope2 = (LayoutModifiers) obj;
                d70 composer2 = (d70) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16) {
                    changed2 = true;
                } else {
                    changed2 = false;
                }
                i70 composerImpl2 = (i70) composer2;
                if (composerImpl2.shouldRender(intValue2 & 1, changed2)) {
                    // Zero is passed for both colors, unlike the logout rows.
                    UiComponentsKt.ListItemRow(LockKt.getLock(Icons.Filled.INSTANCE), "Cambiar contraseña", null, 0L, 0L, null, this.onClick, composerImpl2, 48, 188);
                } else {
                    composerImpl2.skipContent();
                }
                return UnitValue.INSTANCE;
            // Identical to case 0, so an unknown variant still draws the logout row.
            default:
                LayoutModifiers scope3 = (LayoutModifiers) obj;
                d70 composer3 = (d70) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                i70 composerImpl3 = (i70) composer3;
                if (composerImpl3.shouldRender(intValue3 & 1, changed)) {
                    ImageVector icon2 = LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
                    long color2 = t20.DEFAULT;
                    UiComponentsKt.ListItemRow(icon2, "Cerrar sesión", null, color2, color2, null, this.onClick, composerImpl3, 27696, 164);
                } else {
                    composerImpl3.skipContent();
                }
                return UnitValue.INSTANCE;
        }
    }
}
