package unnamed;

/**
 * Kind 0 posts a CloseTask to the dispatcher's executor. Any other kind handles the payload on the
 * thread running this runnable.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final AttendanceRepository repository;
    public final RequestPayload payload;

    public DispatchRunnable(AttendanceRepository repository, RequestPayload payload, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AttendanceRepository origin = this.repository;
        switch (kind) {
            case 0: {
                ((Dispatcher) origin.extra).executor.execute(new CloseTask(this, (byte) 26));
                return;
            }
            default: {
                Dispatcher self = (Dispatcher) origin.extra;
                DispatchLog log = Dispatcher.LOG;
                self.handleRequest(this.payload);
                return;
            }
        }
    }
}
