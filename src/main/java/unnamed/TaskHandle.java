package unnamed;

/** A handle to a running task (TypedHolder overrides none of its members). */
public interface TaskHandle {
}
