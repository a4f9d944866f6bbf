package unnamed;

/**
 * Callback that receives a result (kotlin.jvm.functions.Function1, as Callback).
 */
public interface ResultCallback extends Callback {
    default void onResult(Object parent) {
        invoke(parent);
    }
}
