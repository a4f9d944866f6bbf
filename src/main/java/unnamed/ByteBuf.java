package unnamed;

/** A read window over a byte array: bytes from offset, length of them. */
public final class ByteBuf {
    public final byte[] bytes;
    public int offset;
    public final int length;

    public ByteBuf(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}
