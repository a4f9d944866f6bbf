package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** lifecycle's ViewModelProvider for an owner's store (its default factory, if it has one) under an invented name. */
public final class ScopedViewModelProvider extends ViewModelProvider {
    public ScopedViewModelProvider(LifecycleOwner owner, ViewModelStore store) {
        super(store, owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory());
    }
}
