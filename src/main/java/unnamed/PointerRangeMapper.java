/*
 * A one-argument callback that takes a size, which may be null. It packs the width and height into
 * a PackedSize value and returns the unit value. Both kinds run the same steps.
 */
package unnamed;

public final class PointerRangeMapper extends LambdaBase implements Callback {
    public final byte kind;
    public final PointerListener listener;

    public PointerRangeMapper(PointerListener listener, PointerArgs args, byte kind) {
        super(1);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object sizeObj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PointerListener listener = this.listener;
        switch (kind) {
            case 0: {
                SizeHolder size = (SizeHolder) sizeObj;
                // A null size is packed as 0 by 0.
                long packedSize = PackedSize.pack(size != null ? size.width() : 0,
                        size != null ? size.height() : 0);
                new PackedSize(packedSize);
                // Throws NullPointerException when the listener is null.
                listener.getClass();
                return unit;
            }
            default: {
                SizeHolder size = (SizeHolder) sizeObj;
                long packedSize = PackedSize.pack(size != null ? size.width() : 0,
                        size != null ? size.height() : 0);
                new PackedSize(packedSize);
                listener.getClass();
                return unit;
            }
        }
    }
}
