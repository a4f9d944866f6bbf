package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelHelper {
    public static ScopedViewModelProvider of(LifecycleOwner navigator) {
        // The navigator must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
        return new ScopedViewModelProvider(navigator, ((ViewModelStoreOwner) navigator).getViewModelStore());
    }
}
