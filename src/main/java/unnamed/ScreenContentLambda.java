/*
 * Implements the two-argument i31 callback for about thirty small pieces of screen content, with
 * one body chosen by the byte classId fixed at construction. Case 0 joins a String and a
 * NamedValue with ", ". Every other case casts its first argument to d70 and then i70, reads its
 * second as an Integer of bit flags, and either emits a label, an icon or a small box through that
 * object or calls its R method instead. Three cases build vector icons once and keep them in
 * static fields that all instances share. Case 25 wires a coroutine scope, a state holder, a
 * SuspendTask and a DispatchLambda together, and passes the state holder on to the content it
 * renders.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

// Several two-argument lambdas merged into one class; classId selects which body runs.
public final class ScreenContentLambda implements i31 {
    /**
     * Selects the body that invoke runs; it is final, so an instance never switches bodies. Values
     * 0 to 28 have their own case, and every other byte value, negatives included, falls through
     * to the default label.
     */
    public final byte classId;

    /**
     * The byte is stored unchecked, so an out-of-range id is not rejected here and only shows up
     * later as the default branch.
     */
    public ScreenContentLambda(byte b) {
        this.classId = b;
    }

    /**
     * Case 0 returns a String; every other branch, the default included, returns the shared aq3.a
     * object, so callers of the composable cases get the same result object whatever was drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch so that every composable branch returns this same object.
        Object unitValue = aq3.a;
        switch (this.classId) {
            // Joins text in a running way: an empty first argument yields just the NamedValue's
            // text, so no leading separator appears. For example, "" with a value printing "b"
            // gives "b", and "a" with the same value gives "a, b".
            case 0:
                String str = (String) obj;
                NamedValue db = (NamedValue) obj2;
                // Calling getClass on each argument makes a null argument throw
                // NullPointerException here, before any string work begins.
                str.getClass();
                db.getClass();
                if (str.length() == 0) {
                    return db.toString();
                }
                return new StringBuilder(str).append(", ").append(db).toString();
            // Each composable case passes two values derived from the Integer flags to O: bit 0,
            // and whether bits 0–1 differ from 2. For flags 3 that is 1 and true; for flags 2 it
            // is 0 and false. Only when O returns true is content emitted; otherwise R is the only
            // call made on the object.
            case 1:
                i70 composerImpl = (i70) ((d70) obj);
                if (composerImpl.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    a42 modifierCompanion = a42.a;
                    // The modifier chain starts from a42.a. 56.0f goes through d.m, and the result
                    // is then combined with the background color at alpha 0.12 and the shape
                    // hy2.a.
                    d42 m = androidx.compose.foundation.layout.d.m(modifierCompanion, 56.0f);
                    long j = Color.background;
                    d42 then = androidx.compose.foundation.a.a(m, r20.b(j, 0.12f), hy2.a);
                    wz1 measurePolicy = oo.c(jh3.f, false);
                    // The value of P is captured before the node calls below, because it is later
                    // compared with what L returns and is passed to ms.t.
                    int i = composerImpl.P;
                    ek2 currentLocalMap = composerImpl.l();
                    d42 materializedModifier = ro3.S(composerImpl, then);
                    z60.l.getClass();
                    dl1 nodeFactory = y60.b;
                    // The calls from a0 down to o(true) must keep this order. The node is set up
                    // first, then measure policy, local map, the conditional step and modifier are
                    // written through e03.g, and the icon child is emitted after that.
                    composerImpl.a0();
                    // Which of k(nodeFactory) or k0 runs depends on the boolean field O of the
                    // object.
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.k0();
                    }
                    // Each e03.g call pairs one y60 slot with one value. Swapping slots would
                    // write a value into the wrong property.
                    e03.g(composerImpl, y60.f, measurePolicy);
                    e03.g(composerImpl, y60.e, currentLocalMap);
                    i60 composeNodeSlot = y60.g;
                    if (composerImpl.O || !sf1.s(composerImpl.L(), i)) {
                        ms.t(i, composerImpl, i, composeNodeSlot);
                    }
                    // The materialized modifier is written last among the node properties, after
                    // the conditional step above.
                    e03.g(composerImpl, y60.d, materializedModifier);
                    // The icon is given the size 28.0f through d.m, half of the box's 56.0f, and
                    // the same color j.
                    x81.a(e73.d(), null, androidx.compose.foundation.layout.d.m(modifierCompanion, 28.0f), j, composerImpl, 3504, 0);
                    composerImpl.o(true);
                    return unitValue;
                }
                // The branch taken when O returns false: nothing from the box is emitted.
                composerImpl.R();
                return unitValue;
            case 2:
                i70 composerImpl2 = (i70) ((d70) obj);
                if (composerImpl2.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    a01 fontWeight = a01.f;
                    // A heading label with extra styling not used by the plain labels: text size
                    // from cy2.f(18), weight a01.f, an li3 built from 3, and d.a as its modifier.
                    sk3.b("Actualización disponible", androidx.compose.foundation.layout.d.a, 0L, cy2.f(18), fontWeight, 0L, new li3(3), 0L, 0, false, 0, 0, null, composerImpl2, 199734, 0, 130516);
                } else {
                    composerImpl2.R();
                }
                return unitValue;
            case 3:
                i70 composerImpl3 = (i70) ((d70) obj);
                if (composerImpl3.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Unlike the plain labels in cases 5 to 11, this label passes Color.darkText
                    // as a color, and the flag values 390 and 131066 differ from the 6 and 131070
                    // those cases use.
                    sk3.b("Cambiar Contraseña", null, Color.darkText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 390, 0, 131066);
                } else {
                    composerImpl3.R();
                }
                return unitValue;
            case 4:
                i70 composerImpl4 = (i70) ((d70) obj);
                if (composerImpl4.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Draws xy.e through fe.b, with a tint taken from Color.primary through e03.h.
                    fe.b(xy.e, null, null, null, 0.0f, null, e03.h(Color.primary, composerImpl4), composerImpl4, 6, 190);
                } else {
                    composerImpl4.R();
                }
                return unitValue;
            // Cases 5 to 11, 16, 28 and the default share one shape: only the label text changes,
            // and all other sk3.b arguments stay at their zero or null values.
            case 5:
                i70 composerImpl5 = (i70) ((d70) obj);
                if (composerImpl5.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Contraseña Actual", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 131070);
                } else {
                    composerImpl5.R();
                }
                return unitValue;
            case 6:
                i70 composerImpl6 = (i70) ((d70) obj);
                if (composerImpl6.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Nueva Contraseña", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 131070);
                } else {
                    composerImpl6.R();
                }
                return unitValue;
            case 7:
                i70 composerImpl7 = (i70) ((d70) obj);
                if (composerImpl7.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Confirmar contraseña", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 131070);
                } else {
                    composerImpl7.R();
                }
                return unitValue;
            case 8:
                i70 composerImpl8 = (i70) ((d70) obj);
                if (composerImpl8.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Empresa (código / nombre)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 131070);
                } else {
                    composerImpl8.R();
                }
                return unitValue;
            case 9:
                i70 composerImpl9 = (i70) ((d70) obj);
                if (composerImpl9.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Código de empresa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 131070);
                } else {
                    composerImpl9.R();
                }
                return unitValue;
            case 10:
                i70 composerImpl10 = (i70) ((d70) obj);
                if (composerImpl10.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Sucursal", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 131070);
                } else {
                    composerImpl10.R();
                }
                return unitValue;
            case 11:
                i70 composerImpl11 = (i70) ((d70) obj);
                if (composerImpl11.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Capturar foto", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 131070);
                } else {
                    composerImpl11.R();
                }
                return unitValue;
            case 12:
                i70 composerImpl12 = (i70) ((d70) obj);
                if (composerImpl12.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Cases 12, 13 and 21 all draw the icon returned by mw0.u. Case 12 passes 0L
                    // as color with "Volver", while cases 13 and 21 pass Color.darkText with
                    // "Regresar" and use different trailing flag values.
                    x81.a(mw0.u(), "Volver", null, 0L, composerImpl12, 48, 12);
                } else {
                    composerImpl12.R();
                }
                return unitValue;
            case 13:
                i70 composerImpl13 = (i70) ((d70) obj);
                if (composerImpl13.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    x81.a(mw0.u(), "Regresar", null, Color.darkText, composerImpl13, 3120, 4);
                } else {
                    composerImpl13.R();
                }
                return unitValue;
            // Same call shape as cases 13 and 21, with the icon from vy3.L and its own
            // description.
            case 14:
                i70 composerImpl14 = (i70) ((d70) obj);
                if (composerImpl14.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    x81.a(vy3.L(), "Cambiar sucursal", null, Color.darkText, composerImpl14, 3120, 4);
                } else {
                    composerImpl14.R();
                }
                return unitValue;
            case 15:
                i70 composerImpl15 = (i70) ((d70) obj);
                if (composerImpl15.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // The icon is built only when the static field bx1.t is still null. After the
                    // first build it is stored there, so later calls and other instances reuse the
                    // same object.
                    ia1 imageVector = bx1.t;
                    if (imageVector == null) {
                        ha1 imageVectorBuilder = new ha1("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // This value is read but not used afterwards; the fill is given only by
                        // solidColor below.
                        int fillType = ct3.a;
                        la3 solidColor = new la3(r20.b);
                        // The pathBuilder calls append path commands in order, with fixed
                        // coordinates on a 24 by 24 grid, so reordering any call changes the drawn
                        // shape. The call to b ends the path before its nodes are handed to ha1.a.
                        x61 pathBuilder = new x61((byte) 2);
                        pathBuilder.k(17.65f, 6.35f);
                        pathBuilder.d(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.e(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathBuilder.m(3.57f, 8.0f, 7.99f, 8.0f);
                        pathBuilder.e(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathBuilder.h(-2.08f);
                        pathBuilder.e(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathBuilder.e(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.m(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathBuilder.i(13.0f, 11.0f);
                        pathBuilder.h(7.0f);
                        pathBuilder.o(4.0f);
                        pathBuilder.j(-2.35f, 2.35f);
                        pathBuilder.b();
                        // The finished path nodes from pathBuilder.b are added to the builder
                        // together with the solid fill, and only then is the builder turned into
                        // the icon.
                        ha1.a(imageVectorBuilder, pathBuilder.b, solidColor);
                        imageVector = imageVectorBuilder.b();
                        bx1.t = imageVector;
                    }
                    // "Actualizar" is passed as the description and Color.darkText as the tint.
                    x81.a(imageVector, "Actualizar", null, Color.darkText, composerImpl15, 3120, 4);
                } else {
                    composerImpl15.R();
                }
                return unitValue;
            case 16:
                i70 composerImpl16 = (i70) ((d70) obj);
                if (composerImpl16.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Buscar por nombre o número", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 131070);
                } else {
                    composerImpl16.R();
                }
                return unitValue;
            // Works like case 15, but the cache lives in my2.a. The path holds two subpaths, each
            // ended by its own call to b.
            case 17:
                i70 composerImpl17 = (i70) ((d70) obj);
                if (composerImpl17.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    ia1 imageVector2 = my2.a;
                    if (imageVector2 == null) {
                        ha1 imageVectorBuilder2 = new ha1("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = ct3.a;
                        la3 solidColor2 = new la3(r20.b);
                        x61 pathBuilder2 = new x61((byte) 2);
                        pathBuilder2.k(15.5f, 14.0f);
                        pathBuilder2.h(-0.79f);
                        pathBuilder2.j(-0.28f, -0.27f);
                        pathBuilder2.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder2.l(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.l(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.j(0.27f, 0.28f);
                        pathBuilder2.p(0.79f);
                        pathBuilder2.j(5.0f, 4.99f);
                        pathBuilder2.i(20.49f, 19.0f);
                        pathBuilder2.j(-4.99f, -5.0f);
                        pathBuilder2.b();
                        pathBuilder2.k(9.5f, 14.0f);
                        pathBuilder2.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.l(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.l(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.l(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.b();
                        ha1.a(imageVectorBuilder2, pathBuilder2.b, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        my2.a = imageVector2;
                    }
                    // The icon is drawn with a null description, unlike the other cached icons.
                    x81.a(imageVector2, null, null, 0L, composerImpl17, 48, 12);
                } else {
                    composerImpl17.R();
                }
                return unitValue;
            // Builds a three-part icon cached in z7.n. The first path is made through
            // pathBuilder3, and the other two are written directly as lists of path nodes.
            case 18:
                i70 composerImpl18 = (i70) ((d70) obj);
                if (composerImpl18.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    ia1 imageVector3 = z7.n;
                    if (imageVector3 == null) {
                        ha1 imageVectorBuilder3 = new ha1("Filled.Cameraswitch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = ct3.a;
                        // One fill color is read once and wrapped into three separate la3 fills,
                        // one for each path added to the builder.
                        long fillColor = r20.b;
                        la3 solidColor3 = new la3(fillColor);
                        x61 pathBuilder3 = new x61((byte) 2);
                        pathBuilder3.k(16.0f, 7.0f);
                        pathBuilder3.h(-1.0f);
                        pathBuilder3.j(-1.0f, -1.0f);
                        pathBuilder3.h(-4.0f);
                        pathBuilder3.i(9.0f, 7.0f);
                        pathBuilder3.g(8.0f);
                        pathBuilder3.d(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                        pathBuilder3.p(6.0f);
                        pathBuilder3.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.h(8.0f);
                        pathBuilder3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.o(9.0f);
                        pathBuilder3.d(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                        pathBuilder3.b();
                        pathBuilder3.k(12.0f, 14.0f);
                        pathBuilder3.e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder3.e(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder3.m(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder3.d(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                        pathBuilder3.b();
                        ha1.a(imageVectorBuilder3, pathBuilder3.b, solidColor3);
                        la3 solidColor4 = new la3(fillColor);
                        // This list and the next one are filled with node objects in drawing order
                        // and each ends with closeNode. ha1.a receives each list right after it is
                        // built.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new hj2(8.57f, 0.51f));
                        arrayList.add(new oj2(4.48f, 4.48f));
                        arrayList.add(new uj2(2.04f));
                        arrayList.add(new mj2(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                        arrayList.add(new mj2(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                        arrayList.add(new ej2(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                        // The same dj2.c instance ends both node lists.
                        dj2 closeNode = dj2.c;
                        arrayList.add(closeNode);
                        ha1.a(imageVectorBuilder3, arrayList, solidColor4);
                        la3 solidColor5 = new la3(fillColor);
                        ArrayList arrayList3 = new ArrayList<>(32);
                        arrayList3.add(new hj2(10.95f, 21.96f));
                        arrayList3.add(new ej2(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                        arrayList3.add(new mj2(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                        arrayList3.add(new mj2(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                        arrayList3.add(new oj2(-4.48f, -4.48f));
                        arrayList3.add(new uj2(21.96f));
                        arrayList3.add(closeNode);
                        ha1.a(imageVectorBuilder3, arrayList3, solidColor5);
                        // The builder is turned into the icon only after all three paths have been
                        // added. Moving this line earlier would leave paths out of the cached
                        // icon.
                        imageVector3 = imageVectorBuilder3.b();
                        z7.n = imageVector3;
                    }
                    x81.a(imageVector3, "Cambiar cámara", null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.R();
                }
                return unitValue;
            // Cases 19 and 20 tint their icons with Color.darkText at alpha 0.9 through r20.b, and
            // differ only in icon source and description.
            case 19:
                i70 composerImpl19 = (i70) ((d70) obj);
                if (composerImpl19.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    x81.a(ay2.i(), "Opciones de administrador", null, r20.b(Color.darkText, 0.9f), composerImpl19, 3120, 4);
                } else {
                    composerImpl19.R();
                }
                return unitValue;
            case 20:
                i70 composerImpl20 = (i70) ((d70) obj);
                if (composerImpl20.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    x81.a(z7.A(), "PIN de administrador", null, r20.b(Color.darkText, 0.9f), composerImpl20, 3120, 4);
                } else {
                    composerImpl20.R();
                }
                return unitValue;
            case 21:
                i70 composerImpl21 = (i70) ((d70) obj);
                if (composerImpl21.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    x81.a(mw0.u(), "Regresar", null, Color.darkText, composerImpl21, 3120, 4);
                } else {
                    composerImpl21.R();
                }
                return unitValue;
            case 22:
                i70 composerImpl22 = (i70) ((d70) obj);
                if (composerImpl22.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Cases 22 and 23 draw their text in Color.secondary at alpha 0.5; case 23
                    // shows a row of bullet characters.
                    sk3.b("Nombre completo", null, r20.b(Color.secondary, 0.5f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 390, 0, 131066);
                } else {
                    composerImpl22.R();
                }
                return unitValue;
            case 23:
                i70 composerImpl23 = (i70) ((d70) obj);
                if (composerImpl23.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("••••••••", null, r20.b(Color.secondary, 0.5f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 390, 0, 131066);
                } else {
                    composerImpl23.R();
                }
                return unitValue;
            case 24:
                i70 composerImpl24 = (i70) ((d70) obj);
                if (composerImpl24.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Uses the same icon source as case 19, but tints it with Color.primary at
                    // full strength.
                    x81.a(ay2.i(), "Configurar empresa y sucursal", null, Color.primary, composerImpl24, 3120, 4);
                } else {
                    composerImpl24.R();
                }
                return unitValue;
            case 25:
                i70 composerImpl25 = (i70) ((d70) obj);
                if (composerImpl25.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // The Android Context comes from the well-known LocalContext composition
                    // local. It is read on every pass, so later changes are picked up by the
                    // h(context) checks below.
                    Context context = (Context) composerImpl25.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    i70 composerImpl26 = composerImpl25;
                    // Each stored value follows one pattern. L returns an object; if it is c70.a,
                    // a new value is made and handed to h0, and otherwise the returned object is
                    // reused. The reads from L must stay in this order, because each one is paired
                    // with its h0 write.
                    Object rememberCoroutineScope = composerImpl26.L();
                    Object empty = c70.a;
                    if (rememberCoroutineScope == empty) {
                        rememberCoroutineScope = ko0.h(composerImpl26);
                        composerImpl26.h0(rememberCoroutineScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberCoroutineScope;
                    Object rememberedValue = composerImpl26.L();
                    if (rememberedValue == empty) {
                        rememberedValue = ex2.j(null);
                        composerImpl26.h0(rememberedValue);
                    }
                    l62 stateHolder = (l62) rememberedValue;
                    // The SuspendTask is rebuilt when h(context) returns true or nothing was
                    // stored yet. This keeps the task tied to the current Context.
                    boolean changed = composerImpl26.h(context);
                    Object rememberedValue2 = composerImpl26.L();
                    if (changed || rememberedValue2 == empty) {
                        SuspendTask suspendTask = new SuspendTask(context, stateHolder, null, (byte) 7, false);
                        composerImpl26.h0(suspendTask);
                        rememberedValue2 = suspendTask;
                    }
                    // ko0.c is given the stored task and the constant unitValue as its third
                    // argument.
                    ko0.c(composerImpl25, (i31) rememberedValue2, unitValue);
                    // The navigator object comes from et1.a through j. It is one of three inputs
                    // that the DispatchLambda below depends on.
                    Object navigator = composerImpl25.j(et1.a);
                    // The single | (rather than ||) makes all three h calls run on every pass,
                    // whichever returns true first. With || a true result would skip the later
                    // calls.
                    boolean changed2 = composerImpl25.h(coroutineScope) | composerImpl25.h(context) | composerImpl26.h(navigator);
                    Object rememberedValue3 = composerImpl26.L();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchLambda(navigator, coroutineScope, context, (byte) 0);
                        composerImpl26.h0(rememberedValue3);
                    }
                    // ko0.a receives the navigator together with the stored DispatchLambda.
                    ko0.a(navigator, (u21) rememberedValue3, composerImpl25);
                    // The screen content is wrapped by vy3.a0 with a fixed integer key and a
                    // ContentBuilder over the same stateHolder the SuspendTask received. It is
                    // placed through gf3.a on d.c with Color.darkText.
                    gf3.a(androidx.compose.foundation.layout.d.c, null, Color.darkText, 0L, 0.0f, 0.0f, vy3.a0(-781992436, new ContentBuilder(stateHolder, (byte) 1), composerImpl25), composerImpl25, 12583302, 122);
                } else {
                    composerImpl25.R();
                }
                return unitValue;
            case 26:
                i70 composerImpl27 = (i70) ((d70) obj);
                if (composerImpl27.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // Delegates to Divider.divider with the flag value 6; this case has no content
                    // of its own.
                    Divider.divider(6, composerImpl27);
                } else {
                    composerImpl27.R();
                }
                return unitValue;
            case 27:
                i70 composerImpl28 = (i70) ((d70) obj);
                if (composerImpl28.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // The "+" text is drawn in Color.darkText at the size from cy2.f(24). The flag
                    // values 3462 and 131058 differ from those of the plain labels.
                    sk3.b("+", null, Color.darkText, cy2.f(24), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 3462, 0, 131058);
                } else {
                    composerImpl28.R();
                }
                return unitValue;
            case 28:
                i70 composerImpl29 = (i70) ((d70) obj);
                if (composerImpl29.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    // The 1–720 range appears only in the label text; no value is checked in this
                    // case.
                    sk3.b("Minutos (1–720)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 131070);
                } else {
                    composerImpl29.R();
                }
                return unitValue;
            // Reached for id 29 and for any classId without its own case, including negative
            // bytes.
            default:
                i70 composerImpl30 = (i70) ((d70) obj);
                if (composerImpl30.O(((Number) ((Integer) obj2)).intValue() & 1, (((Number) ((Integer) obj2)).intValue() & 3) != 2)) {
                    sk3.b("Comentario", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl30, 6, 0, 131070);
                } else {
                    composerImpl30.R();
                }
                return unitValue;
        }
    }
}
