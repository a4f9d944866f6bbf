package unnamed;

/**
 * Compose runtime's StateRecord under an invented name: the runtime's create/assign hand on to the
 * subclass's create(long)/assign of this type.
 */
public abstract class StateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    public StateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public abstract StateRecord create(long snapshotId);

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create() {
        return create(getSnapshotId$runtime());
    }

    public abstract void assign(StateRecord value);

    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        assign((StateRecord) value);
    }
}
