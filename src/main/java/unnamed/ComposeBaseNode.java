package unnamed;

/** The node type ComposeNodeHost extends (no members of it are called). */
public interface ComposeBaseNode {
}
