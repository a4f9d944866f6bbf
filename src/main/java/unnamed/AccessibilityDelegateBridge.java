/*
 * Adapts the platform's View.AccessibilityDelegate callbacks to the compat delegate held in
 * compat. Node-provider requests unwrap the compat provider, and node-info calls wrap the platform
 * info in the local AccessibilityNodeInfoCompat. Event-init and action calls pass straight
 * through, and callbacks not overridden here keep View.AccessibilityDelegate's default behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The platform delegate that hands a view's accessibility calls on to an AccessibilityDelegateCompat. */
public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat compat;

    public AccessibilityDelegateBridge(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
        // A null compat provider yields null, which leaves the host view on the platform's own
        // node handling; otherwise the wrapped platform provider object is cast back.
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Each call wraps the info in a fresh AccessibilityNodeInfoCompat, so changes the delegate
        // makes land on the platform info itself.
        compat.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compat.performAccessibilityAction(host, action, args);
    }
}
