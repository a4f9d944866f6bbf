// Stand-in for the message base of ML Kit barcode's bundled protobuf-lite (not served).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A generated message: its subclass answers operations by number in zzg. */
public abstract class zzeh {
    private static final Map<Class<?>, zzeh> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Registers a message class's default instance. */
    protected static <T extends zzeh> void zzV(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Describes a message's fields: its default instance, field layout string and field objects. */
    protected static Object zzS(zzfn defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects.clone()};
    }

    protected abstract Object zzg(int operation, Object arg1, Object arg2);
}
