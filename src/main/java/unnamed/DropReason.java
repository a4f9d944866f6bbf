package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** datatransport's drop reasons under an invented name. */
public abstract class DropReason {
    public static final LogEventDropped.Reason MAX_RETRIES_REACHED = LogEventDropped.Reason.MAX_RETRIES_REACHED;
}
