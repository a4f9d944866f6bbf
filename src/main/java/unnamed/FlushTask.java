package unnamed;

/**
 * AsyncSink's queued work: kind 0 writes the buffered bytes to the delegate, kind 1 writes them
 * and flushes the delegate. Failures go to the sink's error handler.
 */
public final class FlushTask implements Runnable {
    public final AsyncSink sink;
    public final byte kind;

    public FlushTask(AsyncSink sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        AsyncSink sink = this.sink;
        ByteBuffer2 bytes = new ByteBuffer2();
        synchronized (sink.lock) {
            bytes.write(sink.buffer, sink.buffer.size);
            if (kind == 0) {
                sink.writeInProgress = false;
            } else {
                sink.flushPending = false;
            }
        }
        try {
            sink.delegate.write(bytes, bytes.size);
            if (kind != 0) {
                sink.delegate.flush();
            }
        } catch (RuntimeException e) {
            sink.errorReporter.onException(e);
        }
    }
}
