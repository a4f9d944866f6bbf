package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

/** datatransport's cct NetworkConnectionInfo under an invented name. */
public abstract class ConnectionInfo extends NetworkConnectionInfo {
}
