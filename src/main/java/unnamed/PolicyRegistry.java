package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** gRPC's LoadBalancerRegistry: the load-balancing policies by name; one shared default. */
public final class PolicyRegistry {
    private static final PolicyRegistry DEFAULT = new PolicyRegistry();

    public final Map<String, Object> providers = new LinkedHashMap<>();

    public static PolicyRegistry getDefault() {
        return DEFAULT;
    }
}
