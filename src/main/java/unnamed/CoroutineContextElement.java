package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context element with a weight (Compose's MotionDurationScale scale factor), under its
 * own key, with the context operations in the forms SimpleContextElement writes them.
 */
public interface CoroutineContextElement extends NamedValue {
    CoroutineContext.Key<CoroutineContextElement> KEY = new CoroutineContext.Key<CoroutineContextElement>() {
    };

    float weight();

    Object fold(Object initial, SuspendFunction2 operation);

    AppCoroutineContext plus(AppCoroutineContext context);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) fold((Object) initial, (SuspendFunction2) (acc, element) -> operation.invoke((R) acc, (Element) element));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(AppCoroutineContext.of(context));
    }
}
