/*
 * Continuation that records the value it is resumed with, marks label, and calls target.d again
 * with itself. lockOwner and mutex are not read or written here.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends BaseContinuation {
    public SuspendableAction lockOwner;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SuspendableAction target;

    public MutexLockContinuation(SuspendableAction target, BaseContinuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = (Object) obj;
        // ORing with Integer.MIN_VALUE sets only bit 31 and leaves the low 31 bits unchanged. For
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.target.d(this);
    }
}
