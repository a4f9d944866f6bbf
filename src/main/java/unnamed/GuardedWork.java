package unnamed;

/** Work run under the event store's guard (datatransport's CriticalSection under an invented name). */
public interface GuardedWork {
    Object run();
}
