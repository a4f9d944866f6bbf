package unnamed;

/** gRPC's Attributes.Key: an attribute name, matched by identity. */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
