package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.TypeImpl30 (package-private there): compat type bits as the platform's. */
public final class WindowInsetsTypes {
    private WindowInsetsTypes() {
    }

    /** Compat bits: status bars 1, navigation bars 2, caption bar 4, IME 8, system gestures 16,
     * mandatory system gestures 32, tappable element 64, display cutout 128, system overlays 256. */
    public static int toPlatformType(int typeMask) {
        int platformType = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1: platformType |= WindowInsets.Type.statusBars(); break;
                case 2: platformType |= WindowInsets.Type.navigationBars(); break;
                case 4: platformType |= WindowInsets.Type.captionBar(); break;
                case 8: platformType |= WindowInsets.Type.ime(); break;
                case 16: platformType |= WindowInsets.Type.systemGestures(); break;
                case 32: platformType |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: platformType |= WindowInsets.Type.tappableElement(); break;
                case 128: platformType |= WindowInsets.Type.displayCutout(); break;
                default: platformType |= WindowInsets.Type.systemOverlays();
            }
        }
        return platformType;
    }
}
