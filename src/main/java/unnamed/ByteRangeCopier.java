/*
 * Copies length bytes of an array, starting at offset, into a returned array.
 */
package unnamed;

/** protobuf's ByteString.ByteArrayCopier. */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
