package unnamed;

/** A CameraX processing node's state: the request or consumer it works with now, and what is pending. */
public class NodeState {
    public Object current;
    public Object pending;
}
