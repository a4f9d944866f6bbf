package unnamed;

/** The node's CompositionLocalMap under the name compiled files declare it with; CompositionLocalMap is one. */
public interface LocalValues {
}
