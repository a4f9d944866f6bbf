package unnamed;

/** Holds the capture request a pending job works on. */
public final class PendingRequestHolder {
    public Object current;
}
