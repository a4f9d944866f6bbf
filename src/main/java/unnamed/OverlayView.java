package unnamed;

import android.content.Context;
import android.view.View;

/** The view laid over the camera previews of a preview frame. */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
