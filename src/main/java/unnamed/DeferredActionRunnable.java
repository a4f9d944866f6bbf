/*
 * Runnable that runs one of three actions on a DeferredOwner chosen by the action byte: 0 calls
 * start, 1 calls finish, and any other value tears down the node and the pending action.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final byte action;
    public final DeferredOwner owner;

    public DeferredActionRunnable(DeferredOwner owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.start();
                return;
            case 1:
                this.owner.finish();
                return;
            default:
                // stop the node and cancel the pending action if no outcome is set yet
                NodeResult result = this.owner.node;
                // The node may be absent, and then only the pending-action check runs.
                if (result != null) {
                    result.stop();
                }
                if (this.owner.outcome == null) {
                    PendingActionState pendingAction = this.owner.pendingAction;
                    // The flag is set even when no future exists.
                    pendingAction.cancelled = true;

                    PendingFuture pendingActionFuture = pendingAction.future;
                    // The fields are cleared only when delegate.cancel(true) returns true;
                    // otherwise the tag, future and onCancel are kept.
                    if (pendingActionFuture != null && pendingActionFuture.delegate.cancel(true)) {
                        pendingAction.tag = null;
                        pendingAction.future = null;
                        pendingAction.onCancel = null;
                    }
                }
                return;
        }
    }
}
