package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;

/**
 * A host's FragmentManager as FragmentRestoreObserver calls it; its attach and restore are
 * package-private in androidx.fragment, so they go through the host's FragmentController.
 */
public final class HostFragmentManager {
    public final FragmentController controller;

    public HostFragmentManager(FragmentController controller) {
        this.controller = controller;
    }

    /** Attaches the host (the controller's own callbacks, host and container alike) under parent. */
    public void attach(o11 host, o11 container, Fragment parent) {
        this.controller.attachHost(parent);
    }

    @SuppressWarnings("deprecation")
    public void restoreState(Parcelable state) {
        this.controller.restoreSaveState(state);
    }
}
