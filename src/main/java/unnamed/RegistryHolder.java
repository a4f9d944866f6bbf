/*
 * Supplies one shared RegistryHolder, resolved lazily with double-checked locking on a volatile
 * field. The first resolving caller asks RegistryLoader.registryClass for a static
 * getEmptyRegistry result by reflection, and falls back to emptyInstance when that class is null,
 * the call throws or it returns null. Later calls return the cached value without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder
{
    public static final RegistryHolder emptyInstance;
    public static volatile RegistryHolder globalInstance;
    
    static {
        final RegistryHolder holder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = holder;
    }
    
    public RegistryHolder() {}

    public static RegistryHolder getInstance() {
        var instance = RegistryHolder.globalInstance;
        if(instance == null) {
            synchronized(RegistryHolder.class) {
                instance = RegistryHolder.globalInstance;
                if(instance == null) {
                    RegistryHolder instanceFromLoader = null;
                    Class regLoaderClass = RegistryLoader.registryClass;
                    if(regLoaderClass != null) {
                        try {
                            var method = regLoaderClass .getDeclaredMethod("getEmptyRegistry", null);
                            // The null receiver means getEmptyRegistry must be static; any
                            // failure, a result that is not a RegistryHolder included, is
                            // swallowed by the catch below.
                            instanceFromLoader = (RegistryHolder)method.invoke(null, null);
                        } catch (Exception ignored) {}
                    }
                    // Falls back to the empty registry when no loader provides one
                    RegistryHolder.globalInstance = instance = (instanceFromLoader != null ? instanceFromLoader : RegistryHolder.emptyInstance);
                }
            }
        }
        return instance;
    }
}
