/*
 * Mirrors the accessibility manager's touch-exploration flag into an observable state holder that
 * reads false until the first callback.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableValue touchExplorationState = ColorRemember.stateOf(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        touchExplorationState.setValue(enabled);
    }
}
