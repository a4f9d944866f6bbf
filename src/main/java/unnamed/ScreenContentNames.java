package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.BackspaceKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/*
 * The Compose library elements ScreenContentLambda and ScreenActionRenderer (and RequestSheetContent)
 * name under obfuscated names, each handing on to the real call. Values of the real runtime are held
 * as ComposeState (see there).
 */

/** An element of a coroutine context (CoroutineContext.Element). */
interface NamedValue extends CoroutineContext.Element {
}

/** Modifier.Companion, the empty modifier. */
final class a42 extends UiModifier {
    static final a42 a = new a42();

    private a42() {
        super(Modifier.Companion);
    }
}

/** Sizes in sp, packed as TextUnit longs. */
final class cy2 {
    private cy2() {
    }

    static long f(int value) {
        return SpacingFactory.sp(value);
    }
}

/** Shapes: CircleShape. */
final class hy2 {
    static final RoundedCornerShape a = RoundedShape.circle;

    /** RoundedCornerShape(radius.dp). */
    static RoundedCornerShape b(float radius) {
        return ComposeCalls.roundedCorner(radius);
    }

    private hy2() {
    }
}

/** A box's measure policy. */
final class wz1 extends LayoutPolicy {
    wz1(Object real) {
        super(real);
    }
}

/** maybeCachedBoxMeasurePolicy. */
final class oo {
    private oo() {
    }

    static wz1 c(Object alignment, boolean propagateMinConstraints) {
        return new wz1(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) ComposeState.unwrap(alignment), propagateMinConstraints));
    }
}

/** Alignments (held as sn/qn/rn): Center (f), TopStart (b), BottomCenter (Q), Start (V), CenterHorizontally (W), CenterVertically (S). */
final class jh3 {
    static final sn f = new sn(Alignment.Companion.getCenter());
    static final sn b = new sn(Alignment.Companion.getTopStart());
    static final sn Q = new sn(Alignment.Companion.getBottomCenter());
    static final qn V = new qn(Alignment.Companion.getStart());
    static final qn W = new qn(Alignment.Companion.getCenterHorizontally());
    static final rn S = new rn(Alignment.Companion.getCenterVertically());

    private jh3() {
    }
}

/** The material3 Icon; the image vector may come held in an ia1. */
final class x81 {
    private x81() {
    }

    static void a(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon((ImageVector) ComposeState.unwrap(imageVector), contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/** Icons.Filled.SystemUpdate. */
final class e73 {
    private e73() {
    }

    static ImageVector d() {
        return SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE);
    }
}

/** Icons.AutoMirrored.Filled.ArrowBack. */
final class mw0 {
    private mw0() {
    }

    static ImageVector u() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}

/** Remembered composable lambdas, and Icons.Filled.SwapHoriz. */
final class vy3 {
    private vy3() {
    }

    static ContentBlock a0(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }

    /** The request sheet's field labels and button contents. */
    static final ContentBlock d_2 = new ContentBlock(false, -1876420133, new ScreenContentLambda((byte) 28));
    static final ContentBlock e = new ContentBlock(false, 2016346442, new ScreenContentLambda((byte) 29));
    static final ContentBlock f = rf1.fieldText(-1405207541, "Motivo (opcional)");
    static final ContentBlock O = rf1.rowText(1570419713, "Adjuntar archivo");
    static final ContentBlock P = rf1.rowText(-1982718302, "Quitar adjunto");
    static final ContentBlock Q = rf1.rowText(-832512155, "Enviar solicitud");
    static final ContentBlock R = new ContentBlock(false, 318225304, new ScreenActionRenderer((byte) 4));

    static ImageVector L() {
        return SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE);
    }
}

/** The Spacer (composer first) and Icons.Filled.Settings. */
final class ay2 {
    private ay2() {
    }

    static void a(Composer composer, Object modifier) {
        SettingsIcons.spacer(composer, modifier);
    }

    /** rememberScrollState(). */
    static j23 n(Composer composer) {
        return new j23(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    /** Modifier.verticalScroll(state) or, when not vertical, horizontalScroll(state). */
    static UiModifier r(Object modifier, j23 state, boolean vertical) {
        return j23.scroll(modifier, state, vertical);
    }

    static ImageVector i() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}

/** Icons.Filled.Share, and the search icon's cache. */
final class my2 {
    static ia1 a;

    private my2() {
    }

    static ImageVector h() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}

/** Icons.Filled.Lock, and the camera-switch icon's cache. */
final class z7 {
    static ia1 n;

    /** material3 Button, OutlinedButton and TextButton in compiled form (see RadioDefaults). */
    static void c(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        RadioDefaults.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    static void j(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        RadioDefaults.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    static void l(ZeroArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        RadioDefaults.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); 0 is unset. */
    static void g(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment, int maxItemsInEachRow,
            int maxLines, Object content, Composer composer, int changed) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(UiModifier.real(modifier),
                (androidx.compose.foundation.layout.Arrangement.Horizontal) ComposeState.unwrap(horizontalArrangement),
                (androidx.compose.foundation.layout.Arrangement.Vertical) ComposeState.unwrap(verticalArrangement),
                (Alignment.Vertical) ComposeState.unwrap(itemVerticalAlignment), maxItemsInEachRow, maxLines,
                (kotlin.jvm.functions.Function3) content, composer, 0,
                (itemVerticalAlignment == null ? 8 : 0) | (maxItemsInEachRow == 0 ? 16 : 0) | (maxLines == 0 ? 32 : 0));
    }

    /** Modifier.clip(shape). */
    static UiModifier r(Object modifier, androidx.compose.ui.graphics.Shape shape) {
        return UiModifier.of(androidx.compose.ui.draw.ClipKt.clip(UiModifier.real(modifier), shape));
    }

    private z7() {
    }

    static ImageVector A() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}

/** Icons.AutoMirrored.Filled.Backspace and Icons.Filled.Home. */
final class c63 {
    private c63() {
    }

    static ImageVector x() {
        return BackspaceKt.getBackspace(Icons.AutoMirrored.Filled.INSTANCE);
    }

    static ImageVector A() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }
}

/** ImageVector.Builder: b() builds the vector (held in an ia1). */
final class ha1 extends ImageVectorBuilder {
    ha1(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode,
            boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** Adds one filled path; the nodes may come held in their wrappers (hj2, oj2 ...). */
    static void a(ha1 builder, List<?> nodes, la3 fill) {
        List<PathNode> real = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            real.add((PathNode) ComposeState.unwrap(node));
        }
        addPath(builder, real, fill);
    }

    ia1 b() {
        return new ia1(build());
    }
}

/** The vector path builder: the path commands add nodes to b. */
final class x61 extends IconPathBuilder {
    final ArrayList<PathNode> b = nodes;

    x61(byte kind) {
        super(kind);
    }

    void b() {
        close();
    }

    void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    void g(float x) {
        horizontalLineTo(x);
    }

    void h(float dx) {
        horizontalLineToRelative(dx);
    }

    void i(float x, float y) {
        lineTo(x, y);
    }

    void j(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    void k(float x, float y) {
        moveTo(x, y);
    }

    void l(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    void m(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    void o(float y) {
        verticalLineTo(y);
    }

    void p(float dy) {
        verticalLineToRelative(dy);
    }
}

/** SolidColor, a brush of one packed colour. */
final class la3 extends SolidColorBrush {
    la3(long color) {
        super(color);
    }
}

/** PathFillType.NonZero. */
final class ct3 {
    static final int a = ColorIndex.VALUE;

    private ct3() {
    }
}

/** PathNode.MoveTo. */
final class hj2 extends ComposeState {
    hj2(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}

/** PathNode.RelativeLineTo. */
final class oj2 extends ComposeState {
    oj2(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}

/** PathNode.VerticalTo. */
final class uj2 extends ComposeState {
    uj2(float y) {
        super(new PathNode.VerticalTo(y));
    }
}

/** PathNode.RelativeCurveTo. */
final class mj2 extends ComposeState {
    mj2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }
}

/** PathNode.CurveTo. */
final class ej2 extends ComposeState {
    ej2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }
}

/** PathNode.Close. */
final class dj2 extends ComposeState {
    static final dj2 c = new dj2();

    private dj2() {
        super(PathNode.Close.INSTANCE);
    }
}

/** Composer.Empty, the marker of a slot nothing was remembered in. */
final class c70 {
    static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private c70() {
    }
}

/** The effects: DisposableEffect (a), LaunchedEffect (c, composer first) and rememberCoroutineScope's scope (h). */
final class ko0 {
    private ko0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void a(Object key, u21 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    static void c(Composer composer, i31 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    static CoroutineScope h(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}

/** mutableStateOf: a state cell backed by Compose snapshot state, so its readers recompose when it is set. */
final class ex2 {
    private ex2() {
    }

    /** The nested scroll node above [node] (NestedScrollDispatcher's parent lookup). */
    static Object f(NestedScrollNode node) {
        return NestedScrollNode.Companion.parentOf(node);
    }

    static l62 j(Object value) {
        return new SnapshotValue(value);
    }

    static final class SnapshotValue implements l62, MutableState<Object> {
        private final MutableState<Object> state;

        SnapshotValue(Object value) {
            state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}

/** LocalLifecycleOwner. */
final class et1 {
    static final ProvidableCompositionLocal<LifecycleOwner> a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private et1() {
    }
}

/** The material3 Surface. */
final class gf3 {
    private gf3() {
    }

    static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object content,
            Composer composer, int changed, int defaults) {
        ScreenLambdaCalls.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, defaults, composer, 0);
    }
}

/** The material3 TopAppBar (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
final class fe {
    private fe() {
    }

    static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
            Composer composer, int changed, int defaults) {
        ScreenLambdaCalls.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, defaults, composer, 0);
    }
}

/** The title of the password change's top bar (ScreenContentLambda 3), as a composable lambda. */
final class xy {
    static final ContentBlock e = new ContentBlock(false, -1289212011, new ScreenContentLambda((byte) 3));

    private xy() {
    }
}

/** The thin divider between rows (ThinDivider), changed bits first. */
final class Divider {
    private Divider() {
    }

    static void divider(int changed, Composer composer) {
        UiComponentsKt.ThinDivider(composer, 0);
    }
}

/** The material3 colour scheme's colours as packed longs: onPrimary (b), onSurfaceVariant (s). */
final class w20 {
    final long b;
    final long s;

    w20(ColorScheme scheme) {
        b = ScreenLambdaCalls.onPrimary(scheme);
        s = ScreenLambdaCalls.onSurfaceVariant(scheme);
    }
}

/** The material3 colour scheme in effect (MaterialTheme.colorScheme), as a w20. */
final class x20 {
    static final ProvidableCompositionLocal<w20> a =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new w20(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private x20() {
    }
}

/** A text alignment (TextAlign by its int value). */
final class li3 extends TextStyle2 {
    li3(int value) {
        super(value);
    }
}
