package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/** androidx.core's reflective look at a View's attach info (mAttachInfo); null where it can't be reached. */
public final class ViewReflection {
    public static final Field reflectedField = find();

    private ViewReflection() {
    }

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mAttachInfo");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
