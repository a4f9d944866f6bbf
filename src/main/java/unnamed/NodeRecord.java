package unnamed;

/** What ComposeNodeHost.nodeRecord() hands out (no members of it are called). */
public interface NodeRecord {
}
