package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/** The uploader's event store and clock, as EventRetryCleanup reads them. */
public final class UploadScheduler {
    public final EventStore eventStore;
    public final Clock clock;

    public UploadScheduler(EventStore eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
