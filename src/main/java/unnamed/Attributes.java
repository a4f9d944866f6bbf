package unnamed;

/** gRPC's Attributes (a resolved address list's key-value attributes) under an invented name. */
public final class Attributes {
    public final java.util.IdentityHashMap data;

    public Attributes(java.util.IdentityHashMap data) {
        this.data = data;
    }
}
