package unnamed;

/** Completes the listener with null once the future it is added to is done (CameraX's transformVoidFuture). */
public final class ListenerAdapter implements Runnable {
    public final Listener listener;
    public final byte kind;

    public ListenerAdapter(Listener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.set(null);
    }
}
