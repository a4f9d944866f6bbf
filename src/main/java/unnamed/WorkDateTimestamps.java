package unnamed;

import com.google.firebase.Timestamp;

/** Timestamps under a second name. */
public abstract class WorkDateTimestamps {
    public static Timestamp toTimestamp(String workDate) {
        return Timestamps.toTimestamp(workDate);
    }
}
