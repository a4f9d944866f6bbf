/*
 * Holds one shared, zero-length ByteBuf over an empty byte array.
 */
package unnamed;

public abstract class EmptyBytes {
    public static final ByteBuf EMPTY_BUFFER = new ByteBuf(new byte[0], 0, 0);
}
