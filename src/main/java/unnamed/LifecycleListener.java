package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * androidx.lifecycle's annotated observer under an invented name: on each lifecycle event it calls
 * its methods marked @LifecycleHook for that event with the owner.
 */
public interface LifecycleListener extends LifecycleEventObserver {
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Navigator owner = source instanceof Navigator ? (Navigator) source : source::getLifecycle;
        for (Method method : getClass().getMethods()) {
            LifecycleHook hook = method.getAnnotation(LifecycleHook.class);
            if (hook != null && hook.value().name().equals(event.name())) {
                try {
                    method.invoke(this, owner);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
