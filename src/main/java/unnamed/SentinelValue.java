/*
 * SnapshotId subtype whose shared INVALID instance carries the value -1.
 */
package unnamed;

public final class SentinelValue extends SnapshotId {
    public static final SentinelValue INVALID = new SentinelValue(-1);

    public SentinelValue(int value) {
        super(value);
    }
}
