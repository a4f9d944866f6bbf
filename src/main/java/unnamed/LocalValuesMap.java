package unnamed;

/** The composition's local values (the bridge's CompositionLocalMap) under another invented name. */
public interface LocalValuesMap {
}
