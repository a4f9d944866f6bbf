package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's LifecycleOwner under an invented name. */
public interface Navigator extends LifecycleOwner {
}
