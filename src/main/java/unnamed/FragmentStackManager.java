package unnamed;

import android.content.Context;

/** The parts of a fragment manager the lifecycle dispatcher (CameraCaptureHolder kind 25) reads. */
public final class FragmentStackManager {
    public final Host host;
    public final FragmentNode parent;
    public final CameraCaptureHolder lifecycleDispatcher = new CameraCaptureHolder(this);

    public FragmentStackManager(Host host, FragmentNode parent) {
        this.host = host;
        this.parent = parent;
    }

    /** The fragments' host. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
