package unnamed;

/** androidx.core's AccessibilityActionCompat under an invented name; a is the platform action. */
public final class AccessibilityActionCompat {
    public final Object a;

    public AccessibilityActionCompat(Object action) {
        this.a = action;
    }
}
