package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** androidx.core's AccessibilityNodeInfoCompat under an invented name; a is the wrapped info. */
public class AccessibilityNodeInfoCompat extends androidx.core.view.accessibility.AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }
}
