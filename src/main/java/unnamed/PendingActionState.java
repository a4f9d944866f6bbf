package unnamed;

/** A completer of a pending future (concurrent-futures' Completer under an invented name). */
public final class PendingActionState {
    public Object tag;
    public PendingFuture future;
    public Runnable onCancel;
    public boolean cancelled;
}
