package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Caches one DeliveryBackend per backend name, created on first request from the loaded factory.
 */
public final class BackendRegistry {
    public final HashMap backendCache;
    public final AttendanceRepository factoryRegistry;
    public final TimeoutHolder creationParams;

    public BackendRegistry(Context context, TimeoutHolder creationParams) {
        this.factoryRegistry = new AttendanceRepository(context);
        this.backendCache = new HashMap();
        this.creationParams = creationParams;
    }

    public DeliveryBackend getOrCreateBackend(String backendName) {
        DeliveryBackend backend;
        // The whole lookup runs under the lock, so each name's backend is created at most once.
        synchronized (this) {
            if (this.backendCache.containsKey(backendName)) {
                return (DeliveryBackend)this.backendCache.get(backendName);
            }
            CctBackendFactory factory = this.factoryRegistry.loadBackendFactory(backendName);
            if (factory == null) {
                // A missing factory is not cached, so a later call tries loading it again.
                return null;
            }
            TimeoutHolder creationParams = this.creationParams;
            BackendCreationContext context = new BackendCreationContext((Context)creationParams.context, (TimeSource)creationParams.clock, (TimeSource)creationParams.uptimeClock, backendName);
            backend = factory.create(context);
            this.backendCache.put(backendName, backend);
            return backend;
        }
    }
}
