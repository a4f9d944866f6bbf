package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/** datatransport's TransportContext under an invented name. */
public final class EventContext {
    public final TransportContext context;

    public EventContext(TransportContext context) {
        this.context = context;
    }
}
