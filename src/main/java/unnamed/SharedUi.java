package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements the kiosk screen lays its columns and header row out with. */
final class SharedUi {
    static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
    static final Arrangement.HorizontalOrVertical arrangeCenter = Arrangement.INSTANCE.getCenter();
    static final Arrangement.Horizontal headerArrangement = Arrangement.INSTANCE.getSpaceBetween();

    // The kiosk header's icon buttons (both open the kiosk menu) and the result screen's button.
    static final ContentLambda firstHeaderIcon = new ContentLambda(androidx.compose.material.icons.filled.MenuKt.getMenu(
            androidx.compose.material.icons.Icons.Filled.INSTANCE), (byte) 2);
    static final ContentLambda secondHeaderIcon = new ContentLambda(androidx.compose.material.icons.filled.LockKt.getLock(
            androidx.compose.material.icons.Icons.Filled.INSTANCE), (byte) 2);
    static final ScreenActionRenderer doneButtonContent = new ScreenActionRenderer((byte) 26);

    private SharedUi() {
    }

    /** The kiosk's exit: the admin PIN gate and its options (GeoCheckUtils.adminGate). */
    static void exitDialog(ZeroArgFunction onDismiss, SuspendFunction2 verifyPin, ZeroArgFunction onPrimaryAction, ZeroArgFunction onSecondaryAction,
            Composer composer, int changed) {
        GeoCheckUtils.adminGate(onDismiss, verifyPin, onPrimaryAction, onSecondaryAction, (ComposerApi) composer, changed);
    }
}
