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

    /**
     * The Android widget class a semantics role stands for (Role's values: 0 Button, 1 Checkbox,
     * 2 Switch, 3 RadioButton, 5 Image, 6 DropdownList, 7 ValuePicker); none for the others.
     */
    public static String roleClassName(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 2:
                return "android.widget.Switch";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }

    /** The coordinator of a layout modifier node, for its layer (kind: the node kind, layout). */
    public static Coordinator requireCoordinator(androidx.compose.ui.node.LayoutModifierNode node, int kind) {
        return new Coordinator(node);
    }

    /** A node's coordinator as UiUtils uses it: its layer is invalidated. */
    public static final class Coordinator {
        private final androidx.compose.ui.node.LayoutModifierNode node;

        Coordinator(androidx.compose.ui.node.LayoutModifierNode node) {
            this.node = node;
        }

        public void invalidateLayer() {
            androidx.compose.ui.node.LayoutModifierNodeKt.invalidateLayer(node);
        }
    }

    /** The layout node a focus target sits in (UiActionRunner 11's focus walk): the target supplies it. */
    @SuppressWarnings("unchecked")
    public static <T> T requireLayoutNode(Object target) {
        return ((java.util.function.Supplier<T>) target).get();
    }
}
