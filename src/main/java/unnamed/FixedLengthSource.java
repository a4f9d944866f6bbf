/*
 * Wraps a source and checks that exactly expectedBytes pass through it. An early end of stream, or
 * more bytes than expected, raises an IOException through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends WrappedSource {
    /**
     * Running total of bytes returned so far. An end-of-stream result of -1 is never added.
     */
    public long bytesRead;
    public final long expectedBytes;
    /**
     * When true, reads are capped at the remaining count, and the source reports end of stream
     * once that count is used up.
     */
    public final boolean bounded;

    public FixedLengthSource(SourceDelegate delegate, long l, boolean b) {
        super(delegate);
        this.expectedBytes = l;
        this.bounded = b;
    }

    @Override
    public final long read(ByteBuffer2 sink, long byteCount) {
        try {
            long result;

            // Once already past the limit, the read asks for zero bytes, so the size check below
            // throws.
            if (this.bytesRead > this.expectedBytes) {
                byteCount = 0;
            } else if (this.bounded) {
                long remaining = this.expectedBytes - this.bytesRead;
                if (remaining == 0) return -1;
                // Example: expected 10 with 3 already read, and a request for 100, is clamped to
                // 7.
                byteCount = Math.min(byteCount, remaining);
            }

            result = super.read(sink, byteCount);
            if (result != -1) {
                this.bytesRead += result;
            }

            // Example: expected 10 with 8 read when upstream ends gives "expected 10 bytes but got
            // 8". An unbounded source that returns 5 after 8 reaches 13 and also throws.
            if ((this.bytesRead < this.expectedBytes && result == -1) ||
                    this.bytesRead > this.expectedBytes) {

                if (result > 0 && this.bytesRead > this.expectedBytes) {
                    // The end of the sink contains too many bytes. Trim it.
                    long excess = this.bytesRead - this.expectedBytes;
                    ByteBuffer2 sinkCopyBuffer = new ByteBuffer2();
                    sinkCopyBuffer.copyFrom(sink);
                    sink.write(sinkCopyBuffer, sinkCopyBuffer.size - excess);
                    sinkCopyBuffer.clear();
                }

                throw new IOException("expected " + this.expectedBytes + " bytes but got "
                        + this.bytesRead);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
