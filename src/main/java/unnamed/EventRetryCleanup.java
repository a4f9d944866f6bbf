/*
 * Runs as one guarded unit of work against the upload scheduler's event store. Inside a
 * transaction it bumps the attempt count for the given IDs, then records and removes events past
 * the retry cap. Afterwards it stores the next call time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Increments the retry count of the given events. Events with 16 or more attempts are deleted
 * and the drop is recorded per transport; then the next call time is stored.
 */
public final class EventRetryCleanup implements GuardedWork {
    public final UploadScheduler store;
    public final Iterable ids;
    public final EventContext eventInfo;
    public final long delayMs;

    public EventRetryCleanup(
            UploadScheduler store,
            Iterable ids,
            EventContext eventInfo,
            long delayMs) {
        this.store = store;
        this.ids = ids;
        this.eventInfo = eventInfo;
        this.delayMs = delayMs;
    }

    @Override
    public final Object run() {
        UploadScheduler scheduler = this.store;
        EventStore eventStore = scheduler.eventStore;
        Iterable eventIds = this.ids;
        // With no IDs the database is not touched, but the next call time below is still recorded.
        if (eventIds.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toInClause(eventIds));
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // Counts every event at or over 16 attempts, not just the given IDs, grouped by
                // transport. It runs before the DELETE so the recorded drops match the rows about
                // to be removed; an event at 15 attempts reaches 16 here and is counted, then
                // deleted.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int droppedCount = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordDropped(droppedCount, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                // If any step throws before setTransactionSuccessful, endTransaction rolls back
                // the increment and the delete together.
                database.endTransaction();
            }
        }
        // For example, a clock time of 1000 and a delayMs of 30000 give 31000.
        long now =
                scheduler.clock.getTime() + this.delayMs;
        eventStore.recordNextCall(new RetryEvent(now, this.eventInfo));
        return null;
    }
}
