package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.DrawChildContainer;

/** Compose ui's DrawChildContainer (the view-layer parent) under an invented name. */
public class BaseViewGroup extends DrawChildContainer {
    public BaseViewGroup(Context context) {
        super(context);
    }
}
