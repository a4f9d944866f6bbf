package unnamed;

/** okio's ForwardingSource (hands reads on to its delegate) under an invented name. */
public abstract class WrappedSource implements SourceDelegate {
    public final SourceDelegate delegate;

    public WrappedSource(SourceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(ByteBuffer2 sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }
}
