/*
 * Keeps a CameraCaptureHolder built lazily from the ClientConfig source, with mode 2 and
 * useFallback passed as flags.
 */
package unnamed;

import android.content.Context;

public final class LazyClientHolder extends BaseClientHolder {
    public boolean useFallback;
    public CameraCaptureHolder client;
    public boolean initialized;

    public LazyClientHolder(ClientConfig config, ClientHost host) {
        super(config, host);
    }

    // Creates the client on first use and returns the cached one afterwards.
    public final CameraCaptureHolder getClient(Context context) {
        // Guarded by initialized rather than a null check, so a null result is kept too;
        // useFallback and the config are read only on the first call.
        if (this.initialized) return (CameraCaptureHolder) this.client;
        CameraCaptureHolder created = UiUtils.createFragmentAnimation(context, ((ClientConfig) this.config).source,
                ((ClientConfig) this.config).mode == 2, this.useFallback);
        this.client = created;
        this.initialized = true;
        return (CameraCaptureHolder) created;
    }
}
