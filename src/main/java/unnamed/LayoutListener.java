/*
 * Reacts to global layout passes for two popup types, chosen by kind. Kind 0 handles a
 * PopupMenuWindow with a list of items, and any other kind handles an ActionPopup with a single
 * helper. In both cases, a showing popup whose anchor view is still shown has its helpers updated.
 * A popup whose anchor is null or no longer shown is dismissed.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final LayoutTarget target;

    public LayoutListener(LayoutTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        byte kind = this.kind;
        LayoutTarget target = this.target;
        switch (kind) {
            case 0: {
                PopupMenuWindow popup = (PopupMenuWindow) target;
                ArrayList items = popup.items;
                // Only the first item's hidden flag is checked, and it gates the update or
                // dismissal of the whole menu. An empty list does nothing.
                if (popup.isShowing() && items.size() > 0 &&
                        !((PopupItem) items.get(0)).helper.hidden) {

                    View anchorView = popup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        int size = items.size();
                        // Updates every item's helper, not just the first.
                        for (int i = 0; i < size; i++) {
                            ((PopupItem) items.get(i)).helper.update();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
                break;
            }
            default: {
                ActionPopup popup = (ActionPopup) target;
                ListPopupHelper popupHelper = popup.helper;
                // A popup that is not showing, or whose helper is hidden, is left untouched.
                if (popup.isShowing() && !popupHelper.hidden) {
                    View anchorView = popup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        popupHelper.update();
                    } else {
                        popup.dismiss();
                    }
                }
                break;
            }
        }
    }
}
