/*
 * A message with two string fields that start empty and are read through getters. One default
 * instance is created and registered with zzeh when the class loads. zzg dispatches on an
 * operation code to return the stored flag, schema data, a new instance, a builder seeded with the
 * default, or the default itself; any other code sets the flag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class StringPairMessage extends zzeh implements zzfn {
    /**
     * Created once in the static block; both getDefaultInstance and zzg return this same object.
     */
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int flags;
    private String firstValue_ = "";
    private String secondValue_ = "";
    /**
     * Starts at 2; only zzg's default branch changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with zzeh under this class at load time.
        zzeh.zzV(StringPairMessage.class, defaultInstance);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int i, Object obj, Object obj2) {
        int i2;
        // The code is shifted down by one: i = 1 returns the flag, 3 the schema, 4 a new instance,
        // 5 a builder and 6 the default. Any other code, such as 2 or 7, sets the flag to 0 for a
        // null obj or 1 otherwise and returns null.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                // Each builder starts from the shared default instance, not from this message.
                return new StringPairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (obj == null) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
        }
    }

    public final String getFirstValue() {
        return this.firstValue_;
    }

    public final String getSecondValue() {
        return this.secondValue_;
    }
}
