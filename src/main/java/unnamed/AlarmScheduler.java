package unnamed;

/** Library statics under an invented name: l is the lock that snapshot record copies are made under. */
public final class AlarmScheduler {
    public static final Object l = new Object();

    private AlarmScheduler() {
    }

    /** A label and value row (ComposeScreenLambda 16's restart target). */
    public static void infoRow(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        ComposeCalls.infoRow(label, value, composer, 0);
    }
}
