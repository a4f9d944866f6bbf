package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements the kiosk screen lays its columns and header row out with. */
final class SharedUi {
    static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
    static final Arrangement.HorizontalOrVertical arrangeCenter = Arrangement.INSTANCE.getCenter();
    static final Arrangement.Horizontal headerArrangement = Arrangement.INSTANCE.getSpaceBetween();

    private SharedUi() {
    }
}
