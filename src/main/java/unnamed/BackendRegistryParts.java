package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.datatransport.runtime.time.Clock;

/*
 * datatransport's backend registry pieces that the library keeps package-private, as
 * BackendRegistry uses them.
 */

/**
 * Finds the factory of a named backend: the TransportBackendDiscovery service's metadata maps
 * "backend:<factory class>" to the backend names it serves (comma-separated).
 */
final class BackendFactoryLoader {
    private static final String BACKEND_KEY_PREFIX = "backend:";

    private final Context context;

    BackendFactoryLoader(Context context) {
        this.context = context;
    }

    BackendFactory loadBackendFactory(String backendName) {
        Bundle metadata;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
            metadata = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metadata == null) {
            return null;
        }
        for (String key : metadata.keySet()) {
            Object names = metadata.get(key);
            if (!(names instanceof String) || !key.startsWith(BACKEND_KEY_PREFIX)) {
                continue;
            }
            for (String name : ((String) names).split(",", -1)) {
                if (name.trim().equals(backendName)) {
                    try {
                        return Class.forName(key.substring(BACKEND_KEY_PREFIX.length())).asSubclass(BackendFactory.class)
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}

/** The values every backend's creation context is made from: the context and the two clocks. */
final class CreationContextParams {
    final Context context;
    final Clock clock;
    final Clock uptimeClock;

    CreationContextParams(Context context, Clock clock, Clock uptimeClock) {
        this.context = context;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
    }
}
