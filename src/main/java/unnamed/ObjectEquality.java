package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssignmentKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** kotlin.jvm.internal.Intrinsics equality (and Compose's Color(long)) under invented names. */
public class ObjectEquality {
    /** A RectF as Compose's Rect (ComposeSwitchLambda 2). */
    public static androidx.compose.ui.geometry.Rect toBounds(android.graphics.RectF rect) {
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    // The face camera's button contents: grant the camera, switch camera, leave.
    public static final ScreenActionRenderer requestPermissionContent = new ScreenActionRenderer((byte) 12);
    public static final ContentLambda toggleContent = new ContentLambda(
            androidx.compose.material.icons.filled.CameraswitchKt.getCameraswitch(androidx.compose.material.icons.Icons.Filled.INSTANCE), (byte) 2);
    public static final ScreenActionRenderer secondaryContent = new ScreenActionRenderer((byte) 13);

    /** Modifier.border(width.dp, color, shape). */
    public static UiModifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return UiModifier.of(ComposeCalls.border(UiModifier.real(modifier), width, color, shape));
    }

    /** createSavedStateHandle(extras): the saved state handle the extras lead to. */
    public static androidx.lifecycle.SavedStateHandle resolve(androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /** Compose's Rect as a View Rect (RectHelper's toAndroidRect). */
    public static android.graphics.Rect toRect(androidx.compose.ui.geometry.Rect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(rect);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** androidx.compose.ui.graphics.Color(long): an ARGB value as a packed colour. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    /** androidx.compose.ui.graphics.Color(int): an ARGB int as a packed colour. */
    public static long g(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color.toArgb(): a packed colour as an ARGB int. */
    public static int Z(long color) {
        return ComposeCalls.toArgb(color);
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's Key(nativeKeyCode), as the Key constants are built. */
    public static long keyCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    /** The requests row's icon (Icons.Filled.Assignment). */
    public static ImageVector requestsIcon() {
        return AssignmentKt.getAssignment(Icons.Filled.INSTANCE);
    }
}
