package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    /**
     * Keys are held weakly and drop out once they become unreachable. Each call is synchronized
     * through the wrapper.
     */
    public static final Map registry = Collections.synchronizedMap(new WeakHashMap());
}
