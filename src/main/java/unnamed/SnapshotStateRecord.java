/*
 * StateRecord holding an owner, a count and flags. create returns a fresh record for the given
 * snapshot id that shares the owner, with count and flags at Java's default 0. assign copies all
 * three from another record while holding the AlarmScheduler.l lock.
 */
package unnamed;

public final class SnapshotStateRecord extends StateRecord {
    public SnapshotOwner owner;
    public int count;
    public int flags;

    public SnapshotStateRecord(long snapshotId, SnapshotOwner snapshotOwner) {
        super(snapshotId);
        this.owner = snapshotOwner;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new SnapshotStateRecord(snapshotId, this.owner);
    }

    @Override
    public final void assign(StateRecord value) {
        synchronized (AlarmScheduler.l) {
            // The cast requires value to be a SnapshotStateRecord; any other StateRecord subtype
            // throws ClassCastException before anything is copied.
            this.owner = ((SnapshotStateRecord) value).owner;
            this.count = ((SnapshotStateRecord) value).count;
            this.flags = ((SnapshotStateRecord) value).flags;
        }
    }
}
