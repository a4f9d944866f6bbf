package unnamed;

/** A surface a capture session holds until it is released. */
public interface SessionSurface {
    void release();
}
