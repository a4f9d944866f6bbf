package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Several composable contents merged into one class; kind selects which one runs. Kinds 0, 1 and 5
 * are (composer, changed) contents, kind 4 a button's (row scope, composer, changed) content; each
 * hands on to its composable in ContentBuilderParts.kt.
 */
public final class ContentBuilder implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object state;
    public final byte kind;

    public ContentBuilder(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The arity the runtime's casts check: kind 4 takes its row scope first. */
    @Override
    public int getArity() {
        return kind == 4 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        switch (kind) {
            case 0:
                // The company picker's trailing icon; state is its expanded flag.
                ContentBuilderParts.dropdownTrailingIcon((StateHolder<?>) state, c, 0);
                break;
            case 1:
                // The device status screen; state is the l62 SuspendTask 7 fills with a DeviceStatus.
                ContentBuilderParts.deviceStatusContent((l62) state, c, 0);
                break;
            default:
                // The date picker's dismiss button; state holds the picked target.
                ContentBuilderParts.datePickerDismiss((StateHolder<?>) state, c, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The delete dialog's confirm button label.
        ContentBuilderParts.deleteButtonLabel((androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
