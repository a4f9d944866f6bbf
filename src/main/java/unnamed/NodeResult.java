package unnamed;

/** Something running that can be stopped. */
public interface NodeResult {
    void stop();
}
