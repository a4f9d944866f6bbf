package unnamed;

import android.app.Application;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

/**
 * The application-scoped view model base the app's view models extend; also observed on a
 * lifecycle. Its static current() is the back dispatcher owner of the composition.
 */
public abstract class ViewModelBase extends AndroidViewModel implements LifecycleObserver {
    public ViewModelBase(Application application) {
        super(application);
    }

    /** LocalOnBackPressedDispatcherOwner.current, or null when there is none. */
    public static OnBackPressedDispatcherOwner current(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
    }
}
