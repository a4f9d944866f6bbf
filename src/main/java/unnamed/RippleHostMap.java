package unnamed;

import java.util.LinkedHashMap;

/**
 * Which ripple view each owner draws in, both ways (material-ripple's RippleHostMap): holder maps
 * owner to view, extra view to owner.
 */
public final class RippleHostMap {
    public final LinkedHashMap holder = new LinkedHashMap();
    public final LinkedHashMap extra = new LinkedHashMap();
}
