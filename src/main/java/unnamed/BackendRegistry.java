/*
 * Lazily creates transport backends by name and keeps them in a cache. A lookup checks the cache
 * first; on a miss it loads a factory through the loader, builds a CreationContext from the stored
 * context and clocks plus the name, creates the backend and stores it. The whole sequence holds
 * the instance lock, so concurrent callers asking for one name get a single backend.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backendCache;
    public final BackendFactoryLoader factoryRegistry;
    public final CreationContextParams creationParams;

    public BackendRegistry(Context context, CreationContextParams creationParams) {
        this.factoryRegistry = new BackendFactoryLoader(context);
        this.backendCache = new HashMap();
        this.creationParams = creationParams;
    }

    public TransportBackend getOrCreateBackend(String backendName) {
        TransportBackend backend;
        synchronized (this) {
            if (this.backendCache.containsKey(backendName)) {
                return (TransportBackend)this.backendCache.get(backendName);
            }
            BackendFactory factory = this.factoryRegistry.loadBackendFactory(backendName);
            // With no factory the method returns null and caches nothing, so the next call for
            // that name tries to load a factory again.
            if (factory == null) {
                return null;
            }
            CreationContextParams creationParams = this.creationParams;
            CreationContext context = CreationContext.create((Context)creationParams.context, (Clock)creationParams.clock, (Clock)creationParams.uptimeClock, backendName);
            backend = factory.create(context);
            this.backendCache.put(backendName, backend);
            return backend;
        }
    }
}
