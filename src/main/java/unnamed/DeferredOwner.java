package unnamed;

/** The owner whose start, finish or stop-and-cancel DeferredActionRunnable runs later. */
public abstract class DeferredOwner {
    public NodeResult node;
    public Object outcome;
    public PendingActionState pendingAction;

    public abstract void start();

    public abstract void finish();
}
