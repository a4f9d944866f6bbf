package unnamed;

/** Library statics under an invented name: l is the lock that snapshot record copies are made under. */
public final class AlarmScheduler {
    public static final Object l = new Object();

    private AlarmScheduler() {
    }
}
