/*
 * A CancellationException that does not capture the current call stack. fillInStackTrace instead
 * installs a preset stack chosen by kind: a holder's array for kinds 0, 1 and 2 and any unlisted
 * kind, or an empty array for kinds 3 and 4. INSTANCE is one shared kind-0 object that can be
 * thrown repeatedly.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledSignal extends CancellationException {
    public static final CancelledSignal INSTANCE = new CancelledSignal();
    public final byte kind;

    public CancelledSignal() {
        super();
        this.kind = 0;
    }

    public CancelledSignal(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0: {
                setStackTrace(CameraSwitchIconCache.stackTrace);
                return this;
            }
            case 1: {
                setStackTrace(CoroutineRunner.stackTrace);
                return this;
            }
            case 2: {
                setStackTrace(StackTraceHolder.stackTrace);
                return this;
            }
            case 3: {
                setStackTrace(new StackTraceElement[0]);
                return this;
            }
            case 4: {
                setStackTrace(new StackTraceElement[0]);
                return this;
            }
            default: {
                setStackTrace(CameraSwitchIconCache.stackTrace);
                return this;
            }
        }
    }
}
