package unnamed;

import androidx.fragment.app.FragmentController;

/** androidx.fragment's FragmentController with the host callbacks it was made for. */
public final class FragmentHost {
    public final o11 hostCallbacks;
    public final FragmentController controller;

    public FragmentHost(o11 hostCallbacks) {
        this.hostCallbacks = hostCallbacks;
        this.controller = FragmentController.createController(hostCallbacks);
        hostCallbacks.fragmentManager = new HostFragmentManager(this.controller);
    }
}
