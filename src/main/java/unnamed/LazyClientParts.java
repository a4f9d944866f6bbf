package unnamed;

/*
 * The names LazyClientHolder (a fragment's pending animation, loaded once) gives the fragment
 * library's special-effect pieces, which are package-private there: the thinnest types with only
 * the members LazyClientHolder reads.
 */

/** A fragment's pending change: the fragment and the state it ends in (2: visible). */
final class ClientConfig {
    ParentFragment source;
    int mode;
}

/** The cancel signal of a fragment's pending effect. */
final class ClientHost {
}

/** One special effect of a fragment's change, with the change and its cancel signal. */
abstract class BaseClientHolder {
    public final ClientConfig config;
    public final ClientHost host;

    BaseClientHolder(ClientConfig config, ClientHost host) {
        this.config = config;
        this.host = host;
    }
}
