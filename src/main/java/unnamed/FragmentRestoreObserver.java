/*
 * Restores fragment state when saved state becomes available. It first attaches the host
 * activity's fragment manager to the host callbacks, then loads the bundle saved under
 * "android:support:fragments" and passes its parcelable to restoreState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

public final class FragmentRestoreObserver implements OnStateListener {
    public final HostActivity host;

    public FragmentRestoreObserver(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public final void onStateAvailable(Context context) {
        HostActivity hostActivity = this.host;
        o11 hostCallbacks = hostActivity.mFragments.hostCallbacks;
        // Attaching comes before restoring, so restoreState always runs on a manager that already
        // has its host.
        hostCallbacks.fragmentManager.attach(hostCallbacks, hostCallbacks, null);
        Bundle bundle = hostActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:fragments");
        // When nothing was saved under the key, the manager stays attached but no state is
        // restored.
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("android:support:fragments");
            hostActivity.mFragments.hostCallbacks.fragmentManager.restoreState(parcelable);
        }
    }
}
