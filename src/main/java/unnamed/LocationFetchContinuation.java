/*
 * Suspension state for GeoUtils.fetchLocation: it saves the client, the resume value and the step
 * label between suspensions.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationFetchContinuation extends BaseContinuation {
    public FusedLocationProviderClient client;
    public Object result;
    public int label;
    public final GeoUtils geoUtils;

    public LocationFetchContinuation(GeoUtils geoUtils, BaseContinuation continuation) {
        super(continuation);
        this.geoUtils = geoUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchLocation again with this object, so the call continues from the saved label
        // and does not start fresh.
        return this.geoUtils.fetchLocation(null, this);
    }
}
