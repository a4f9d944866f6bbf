/*
 * Wraps a platform View.AccessibilityDelegate and passes events, node info and actions through to
 * it. Compat node and provider types are unwrapped on the way in and wrapped on the way out.
 * performAccessibilityAction adds one fallback: when the wrapped delegate does not handle the
 * clickable-span action, it looks up a weakly held ClickableSpan in a view tag and clicks it. The
 * span is clicked only if it still appears in the view's current accessibility text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * One shared platform delegate; the no-argument constructor wraps it, so such instances get
     * the platform's default accessibility behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate compatDelegate;
    public final AccessibilityDelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.compatDelegate = accessibilityDelegate;
        // The bridge is built once per instance with a reference to this object and is never
        // replaced.
        this.bridge = new AccessibilityDelegateBridge(this);
    }

    /**
     * Returns null when the wrapped delegate supplies no provider; otherwise each call returns a
     * new wrapper around it.
     */
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.compatDelegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new AccessibilityNodeProviderCompat(accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.compatDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Hands the wrapped delegate the platform node held in the compat node's field a.
        this.compatDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // tag_accessibility_actions
        List list = (List) view.getTag(2131230896);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int i2 = 0;
        while (true) {
            if (i2 < list.size()) {
                if (((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionCompat) list.get(i2)).a).getId() == i) {
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // The wrapped delegate always runs first, and its answer is returned unless the span
        // fallback below clicks a span.
        boolean performed = this.compatDelegate.performAccessibilityAction(view, i, bundle);
        // accessibility_action_clickable_span
        if (!performed && i == 2131230726 && bundle != null) {
            // This runs only when the delegate returned false, the action is the clickable-span
            // action and arguments were passed; a missing id key gives -1, which finds nothing
            // unless a span is stored under -1.
            int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            // tag_accessibility_clickable_spans
            SparseArray sparseArray = (SparseArray) view.getTag(2131230897);
            if (sparseArray != null) {
                WeakReference weakReference = (WeakReference) sparseArray.get(i3);
                // Spans are held weakly, so a collected span leaves clickableSpan null and the
                // method returns false.
                if (weakReference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                    if (clickableSpan != null) {
                        ClickableSpan[] clickableSpanArr = null;
                        // The stored span is clicked only if it equals one of the spans now in the
                        // node's text; if the text was replaced or is not Spanned, nothing is
                        // clicked and false is returned.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        int i4 = 0;
                        if (text instanceof Spanned) {
                            clickableSpanArr = (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        while (clickableSpanArr != null && i4 < clickableSpanArr.length) {
                            if (clickableSpan.equals(clickableSpanArr[i4])) {
                                clickableSpan.onClick(view);
                                return true;
                            }
                            i4++;
                        }
                    }
                }
            }
        }
        return performed;
    }
}
