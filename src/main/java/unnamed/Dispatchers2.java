package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * material3's ExposedDropdownMenuBox under an invented name: (expanded, onExpandedChange,
 * modifier, content, composer, changed, default), the names the compiled screens call it by.
 */
public final class Dispatchers2 {
    private Dispatchers2() {
    }

    public static void render(boolean expanded, Callback onExpandedChange, Object modifier, Object content, Composer composer, int changed, int defaults) {
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange, UiModifier.real(modifier), (Function3) content, composer, changed, defaults);
    }

    public static void dropdown(boolean expanded, Callback onExpandedChange, Object modifier, Object content, Composer composer, int changed, int defaults) {
        render(expanded, onExpandedChange, modifier, content, composer, changed, defaults);
    }

    public static void b(boolean expanded, Callback onExpandedChange, Object modifier, Object content, Composer composer, int changed, int defaults) {
        render(expanded, onExpandedChange, modifier, content, composer, changed, defaults);
    }

    /** The layout node a focus target sits in (UiActionRunner 11's focus walk): the target supplies it. */
    @SuppressWarnings("unchecked")
    public static <T> T requireLayoutNode(Object target) {
        return ((java.util.function.Supplier<T>) target).get();
    }
}
