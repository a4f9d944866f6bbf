package unnamed;

/** androidx.core's AccessibilityNodeProviderCompat under an invented name. */
public class AccessibilityNodeProviderCompat extends androidx.core.view.accessibility.AccessibilityNodeProviderCompat {
    public AccessibilityNodeProviderCompat(Object provider) {
        super(provider);
    }
}
