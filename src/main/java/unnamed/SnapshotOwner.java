package unnamed;

/** The state object that owns a snapshot record (Compose runtime), under an invented name. */
public interface SnapshotOwner {
}
