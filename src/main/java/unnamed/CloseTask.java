package unnamed;

import java.io.IOException;

/**
 * Closes AsyncSink's delegate and socket once the queued writes ran; failures go to its error handler.
 * Kind 24 (TouchFocusHandler's reset): the tapped focus is cancelled, the camera focusing on its own again.
 * Kind 26 (DispatchRunnable's post): the dispatcher handles the payload on its executor's thread.
 */
public final class CloseTask implements Runnable {
    public final AsyncSink sink;
    public final byte kind;
    public final TouchFocusHandler focusHandler;
    public DispatchRunnable dispatch;

    public CloseTask(AsyncSink sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
        this.focusHandler = null;
    }

    public CloseTask(TouchFocusHandler focusHandler, byte kind) {
        this.sink = null;
        this.kind = kind;
        this.focusHandler = focusHandler;
    }

    public CloseTask(DispatchRunnable dispatch, byte kind) {
        this.sink = null;
        this.kind = kind;
        this.focusHandler = null;
        this.dispatch = dispatch;
    }

    @Override
    public void run() {
        if (kind == 26) {
            new DispatchRunnable(dispatch.repository, dispatch.payload, (byte) 1).run();
            return;
        }
        if (kind == 24) {
            focusHandler.controller.callbacks.camera.control.cancelFocusMetering();
            return;
        }
        AsyncSink sink = this.sink;
        try {
            if (sink.delegate != null && sink.buffer.size > 0L) {
                sink.delegate.write(sink.buffer, sink.buffer.size);
            }
            if (sink.delegate != null) {
                sink.delegate.close();
            }
        } catch (RuntimeException e) {
            sink.errorReporter.onException(e);
        }
        try {
            if (sink.socket != null) {
                sink.socket.close();
            }
        } catch (IOException e) {
            sink.errorReporter.onException(e);
        }
    }
}
