package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Iterator;

/** datatransport's SQLite event store under an invented name: its database and the records it keeps. */
public abstract class EventStore {
    /** Ids as an SQL list, e.g. [1, 2] gives "(1,2)". */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDropped(int count, LogEventDropped.Reason reason, String transportName);

    public abstract void recordNextCall(RetryEvent event);
}
