/*
 * A Runnable whose fixed opcode chooses what each run does to the target: backend start for 0,
 * store refresh for 1, backend flush for 2, and backend stop for any other value.
 */
package unnamed;

/** Runs one of the page store's operations, picked by the opcode. */
public final class CacheCommandTask implements Runnable {
    public final byte opcode;
    public final PageStore target;
    public CacheCommandTask(PageStore target, byte opcode) {
        this.opcode = opcode; this.target = target;
    }
    @Override public final void run() {
        byte op = opcode;
        PageStore t = target;
        switch (op) {
            case 0: t.backend.start(); break;
            case 1: t.refresh(); break;
            case 2: t.backend.flush(); break;
            default: t.backend.stop(); break;
        }
    }
}
