package unnamed;

import java.util.ArrayList;
import java.util.List;

/** gRPC's Metadata (headers or trailers of a call): names and values in order. */
public final class HeaderBlock {
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
}
