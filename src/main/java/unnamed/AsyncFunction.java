package unnamed;

/** guava's AsyncFunction under an invented name. */
public interface AsyncFunction extends com.google.common.util.concurrent.AsyncFunction {
}
