package unnamed;

/** A layout node as the node sets (CameraCaptureHolder kind 19) hold it. */
public interface TrackedNode extends TreeNode {
}
