package unnamed;

/** A library helper picked by kind; the roles here read only that it exists (kind 3: camera quirks). */
public final class CompatHelper {
    public final byte kind;

    public CompatHelper(byte kind) {
        this.kind = kind;
    }
}
