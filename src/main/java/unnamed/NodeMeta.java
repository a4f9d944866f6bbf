package unnamed;

/** What ComposeNodeHost.nodeMeta() hands out (no members of it are called). */
public interface NodeMeta {
}
