package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The compiled-form entries of the QR check-in and kiosk setup screens (UiActionDispatcher ids 1
 * and 2): each hands on to the screen in CheckInScreens.kt with the caller's composer.
 */
public final class ScreenEntries {
    private ScreenEntries() {
    }

    public static void qrCheckIn(Function0 onBack, Function0 onDone, CheckInViewModel viewModel, Composer composer, int changed) {
        CheckInScreensKt.QrCheckInScreen(onBack, onDone, viewModel, composer, changed);
    }

    public static void kioskSetup(Function0 onBack, Function0 onDone, PinController viewModel, Composer composer, int changed) {
        CheckInScreensKt.KioskSetupScreen(onBack, onDone, viewModel, composer, changed);
    }
}
