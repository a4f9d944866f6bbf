/*
 * Buffers written bytes under one lock and hands the actual writing, flushing and closing to tasks
 * run on a Scheduler. becomeConnected supplies the Buffer2 and Socket once. After that, write and
 * flush decide under the lock whether a new task is needed, and they submit it only after leaving
 * the lock. When totalBytes exceeds the limit and forceFlush is still false, write closes the
 * socket instead of queuing more work.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class AsyncSink implements Sink {
    public final Object lock = new Object();
    public final Scheduler executor;

    public final ErrorHandler errorReporter;

    /**
     * Compared with totalBytes in write. At 10000 a write still takes the scheduling branch. At
     * 10001, with forceFlush false, it closes the socket and sets forceFlush, so later writes go
     * back to the scheduling branch.
     */
    private final int bytesPendingBeforeFlush = 10000;

    public final ByteBuffer2 buffer = new ByteBuffer2();

    public boolean writeInProgress = false;

    /**
     * Set under lock by flush. While true, writes append to buffer without submitting a task, and
     * further flush calls return at once.
     */
    public boolean flushPending = false;

    public boolean closed = false;

    public int totalBytes;

    public int pendingBytes;

    public boolean forceFlush;

    public Buffer2 delegate;
    public Socket socket;

    public AsyncSink(Scheduler executor, ErrorHandler errorReporter) {
        Preconditions2.checkNotNull(executor, "executor");
        this.executor = executor;
        this.errorReporter = errorReporter;
    }

    /**
     * Must run before a write reaches the close branch, which calls socket.close(). A second call
     * fails the precondition because delegate is no longer null.
     */
    public void becomeConnected(Buffer2 delegate, Socket socket) {
        Preconditions2.checkState(this.delegate == null, "AsyncSink's becomeConnected should only be called once.");
        this.delegate = delegate;
        this.socket = socket;
    }

    @Override
    public void write(ByteBuffer2 source, long byteCount) {
        Preconditions2.checkNotNull(source, "source");
        // After close(), writes are rejected through Notifier.fail and nothing is added to buffer.
        if (closed) {
            Notifier.fail("closed");
            return;
        }
        Tracer.traceTask();
        boolean close;

        synchronized (lock) {
            buffer.write(source, byteCount);
            totalBytes += pendingBytes;
            pendingBytes = 0;
            if (forceFlush || totalBytes <= bytesPendingBeforeFlush) {
                // No task is submitted when one is already running, a flush is pending, or nothing
                // is buffered.
                if (writeInProgress || flushPending || buffer.size() <= 0L) {
                    return;
                }

                // Set before the lock is released, so a concurrent write sees it and does not
                // submit a second task.
                writeInProgress = true;
                close = false;
            } else {
                // Limit exceeded: close the socket instead of scheduling another write.
                forceFlush = true;
                close = true;
            }
        }

        // The socket close and the task submission both run outside the lock, so neither holds
        // lock while it works.
        if (close) {
            try {
                socket.close();
            } catch (IOException e) {
                errorReporter.onException(e);
            }
        } else {
            this.executor.execute(new FlushTask(this, (byte) 0));
        }
    }

    @Override
    public void flush() {
        if (closed) {
            Notifier.fail("closed");
            return;
        }
        Tracer.traceTask();
        synchronized (lock) {
            // Only a flush that finds flushPending false submits a task. Later calls return until
            // the flag is false again.
            if (flushPending) {
                return;
            }

            flushPending = true;
        }

        this.executor.execute(new FlushTask(this, (byte) 1));
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        // The CloseTask is submitted only on the first call. After that, write and flush fail
        // through Notifier.fail.
        if (!this.closed) {
            this.closed = true;
            this.executor.execute(new CloseTask(this, (byte) 1));
        }
    }
}
