package unnamed;

/** The empty stack trace CancelledSignal (kind 2) installs, so the exception is cheap to create. */
public abstract class StackTraceHolder {
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];
}
