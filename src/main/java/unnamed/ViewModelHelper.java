package unnamed;

public abstract class ViewModelHelper {
    public static ScopedViewModelProvider of(Navigator navigator) {
        // The navigator must also be a StoreOwner, or the cast throws ClassCastException.
        return new ScopedViewModelProvider(navigator, ((StoreOwner) navigator).getViewModelStore());
    }
}
