package unnamed;

/** androidx.core.util.Consumer under an invented name. */
public interface ValueSink extends androidx.core.util.Consumer<Object> {
}
