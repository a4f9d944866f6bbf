package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

/*
 * The Compose library elements the request sheet (RequestSheetContent), the notification card and
 * the card styles name under obfuscated names, each handing on to the real call. Values of the real
 * library are held as ComposeState (see there) and unwrapped where they are handed on.
 */

/** Arrangement.spacedBy(space.dp). */
final class bg extends ComposeState {
    bg(float space) {
        super(ComposeCalls.spacedBy(space));
    }
}

/** An Arrangement.Vertical (Arrangement.Top: bx1.d_2). */
final class zf extends ComposeState {
    zf(Arrangement.Vertical real) {
        super(real);
    }
}

/** An Alignment (Box content alignment). */
final class sn extends ComposeState {
    sn(Alignment real) {
        super(real);
    }
}

/** An Alignment.Horizontal (a column's children). */
final class qn extends ComposeState {
    qn(Alignment.Horizontal real) {
        super(real);
    }
}

/** An Alignment.Vertical (a row's children). */
final class rn extends ComposeState {
    rn(Alignment.Vertical real) {
        super(real);
    }
}

/** A column's measure policy (columnMeasurePolicy). */
final class g30 extends ComposeBundle {
    g30(Object real) {
        super(real);
    }
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
final class e30 {
    private e30() {
    }

    static g30 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new g30(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ComposeState.unwrap(arrangement),
                (Alignment.Horizontal) ComposeState.unwrap(alignment), composer, 0));
    }
}

/** A row's measure policy (rowMeasurePolicy). */
final class ry2 extends ComposeState {
    ry2(Object real) {
        super(real);
    }
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
final class qy2 {
    private qy2() {
    }

    static ry2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ry2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) ComposeState.unwrap(arrangement),
                (Alignment.Vertical) ComposeState.unwrap(alignment), composer, 0));
    }
}

/** A ScrollState (ay2.n remembers one; ay2.r scrolls a modifier with it). */
final class j23 extends ComposeState {
    final ScrollState state;

    j23(ScrollState state) {
        super(state);
        this.state = state;
    }

    /** Modifier.verticalScroll(state) or, when not vertical, Modifier.horizontalScroll(state). */
    static UiModifier scroll(Object modifier, j23 state, boolean vertical) {
        Modifier real = UiModifier.real(modifier);
        return UiModifier.of(vertical ? ScrollKt.verticalScroll(real, state.state, true, null, false)
                : ScrollKt.horizontalScroll(real, state.state, true, null, false));
    }
}

/** PaddingValues(start, top, end, bottom) in dp. */
final class rh2 extends ComposeState {
    rh2(float start, float top, float end, float bottom) {
        super(LoginScreenContentsKt.paddingValues(start, top, end, bottom));
    }
}

/** RectangleShape. */
final class z41 {
    static final Shape g = RectangleShapeKt.getRectangleShape();

    private z41() {
    }
}

/** Modifier.pointerInput(key1, handler). */
final class yf3 {
    private yf3() {
    }

    static UiModifier b(Object modifier, Object key1, PointerInputEventHandler handler) {
        return UiModifier.of(SuspendingPointerInputFilterKt.pointerInput(UiModifier.real(modifier), key1, handler));
    }
}

/** A TextStyle (a Typography entry). */
final class il3 extends ComposeState {
    il3(TextStyle real) {
        super(real);
    }
}

/** MaterialTheme.typography. */
final class oz1 {
    private oz1() {
    }

    static Styles x(Composer composer) {
        return new Styles(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /** The Typography entries the screens read: titleLarge (g), bodyMedium (k), bodySmall (l). */
    static final class Styles {
        final il3 g;
        final il3 k;
        final il3 l;

        Styles(Typography typography) {
            g = new il3(typography.getTitleLarge());
            k = new il3(typography.getBodyMedium());
            l = new il3(typography.getBodySmall());
        }
    }
}

/** A Density: F converts pixels to dp (toDp). */
final class ki0 extends ComposeState {
    ki0(Density real) {
        super(real);
    }

    float F(float px) {
        return px / ((Density) value).getDensity();
    }
}

/** A composable content lambda with a column scope receiver. */
interface o50 extends ComposableLambda {
}

/** KFunction: a bound function reference the compiled code casts to before using it as a function. */
interface dh1 {
}

/** Require.require's failure (IllegalArgumentException with the message). */
final class ac1 {
    private ac1() {
    }

    static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
