package unnamed;

/** CompositeReadableBuffer.NoThrowReadOperation. */
public interface SafeBufferReadOperation extends BufferReadOperation {
}
