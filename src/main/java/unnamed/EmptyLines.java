package unnamed;

import java.util.Collections;
import java.util.Map;

/** No alignment lines (the empty map a layout without them reports). */
public final class EmptyLines {
    public static final Map<Object, Integer> INSTANCE = Collections.emptyMap();

    private EmptyLines() {
    }
}
