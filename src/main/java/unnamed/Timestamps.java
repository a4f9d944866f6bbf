package unnamed;

import com.google.firebase.Timestamp;

import java.time.LocalDate;
import java.util.Date;

/** Work dates (yyyy-MM-dd, on the app's clock) and their Firestore timestamps. */
public abstract class Timestamps {
    /** The start of the work date in the app's zone, e.g. "2025-03-01" is 2025-03-01T00:00-06:00. */
    public static Timestamp toTimestamp(String workDate) {
        return new Timestamp(Date.from(LocalDate.parse(workDate).atStartOfDay(AppClock.INSTANCE.getZone()).toInstant()));
    }

    public static String today() {
        return AppClock.INSTANCE.today();
    }
}
