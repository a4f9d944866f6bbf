/*
 * Abstract base holding one int value, set once by the constructor.
 */
package unnamed;

public abstract class SnapshotId {
    public final int value;

    public SnapshotId(int value) {
        this.value = value;
    }
}
