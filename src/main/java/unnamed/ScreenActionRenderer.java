/*
 * Emits the content for one of thirty label or icon variants, picked by the byte stored at
 * construction, each time the j31 invoke method runs with an object and an integer flag word.
 * Every branch follows the same pattern: it derives a boolean from bits 0 and 4 of the flags,
 * passes it to O on the i70 object, and then either makes that kind's sk3, x81 and ay2 calls or
 * calls R instead. The instance keeps only its kind, so one object always produces the same
 * variant. One icon is built lazily and kept in the static field gh.q, where later calls reuse it.
 */
package unnamed;

/* Button contents for the screen actions, chosen by kind. */
public final class ScreenActionRenderer implements j31 {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 28 have their
     * own case; every other byte, including negatives such as -1 and values from 29 to 127, falls
     * to the default branch.
     */
    public final byte kind;

    public ScreenActionRenderer(byte b) {
        // There is no range check, so any byte is accepted here, and its effect is decided only
        // when invoke runs.
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // The base modifier that the icon branches (6, 16, 19, 20, 22 and 28) extend through
        // androidx.compose.foundation.layout calls before passing it on.
        a42 modifierCompanion = a42.a;
        Object unitValue = aq3.a;
        // Starts false on each call, and a branch sets it only from its own flag word, so nothing
        // carries over from one invocation to the next.
        boolean z = false;
        switch (b) {
            case 0:
                d70 composer = (d70) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Worked example of the test that every branch repeats: flags 16 give 16 & 17 =
                // 16, so z stays false; flags 17 give 17 and flags 0 give 0, so z becomes true. z
                // is true whenever bit 0 is set or bit 4 is clear.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // O receives bit 0 of the flags together with z. When it returns true, the label
                // call for this kind runs; otherwise only R is called and the branch returns.
                if (((i70) composer).O(intValue & 1, z)) {
                    long fontSize = cy2.f(16);
                    a01 fontWeight = a01.f;
                    // Besides the text, this passes r20.e, cy2.f(16) and a01.f, with 200070 and
                    // 131026 as the trailing integers. Case 23 sets the same three slots and uses
                    // the same pair of integers.
                    sk3.b("Actualizar ahora", null, r20.e, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer, 200070, 0, 131026);
                } else {
                    ((i70) composer).R();
                }
                return unitValue;
            case 1:
                d70 composer2 = (d70) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer2).O(intValue2 & 1, z)) {
                    // Like case 0 but with 0L in the fourth slot instead of a cy2 value, and that
                    // change goes with 196998 and 131034 as the trailing integers.
                    sk3.b("Actualizar", null, r20.e, 0L, a01.f, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer2, 196998, 0, 131034);
                } else {
                    ((i70) composer2).R();
                }
                return unitValue;
            case 2:
                d70 composer3 = (d70) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer3).O(intValue3 & 1, z)) {
                    // Label-only form: every argument after the text stays null, 0 or false, and
                    // each such case (2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 15 and 27) passes 6 and
                    // 131070. The trailing integers change together with which arguments are set,
                    // so an edit that sets an argument must copy the integers from a case that
                    // sets the same ones.
                    sk3.b("Más tarde", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer3, 6, 0, 131070);
                } else {
                    ((i70) composer3).R();
                }
                return unitValue;
            case 3:
                d70 composer4 = (d70) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer4).O(intValue4 & 1, z)) {
                    sk3.b("Confirmar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer4, 6, 0, 131070);
                } else {
                    ((i70) composer4).R();
                }
                return unitValue;
            case 4:
                d70 composer5 = (d70) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer5).O(intValue5 & 1, z)) {
                    sk3.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer5, 6, 0, 131070);
                } else {
                    ((i70) composer5).R();
                }
                return unitValue;
            case 5:
                d70 composer6 = (d70) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer6).O(intValue6 & 1, z)) {
                    // The third argument is read through j(x20.a) and cast to w20 on each call
                    // rather than fixed. That pairs with 131066, as in case 6.
                    sk3.b("Buscar", null, ((w20) ((i70) composer6).j(x20.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer6, 6, 0, 131066);
                } else {
                    ((i70) composer6).R();
                }
                return unitValue;
            case 6:
                d70 composer7 = (d70) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if ((intValue7 & 17) != 16) {
                    z = true;
                }
                i70 composerImpl = (i70) composer7;
                if (composerImpl.O(intValue7 & 1, z)) {
                    // Three calls in a row: x81.a with my2.h(), ay2.a with the base modifier
                    // extended by 4.0f, then the label. Cases 19 and 20 repeat this shape with
                    // 22.0f and 10.0f in place of 4.0f.
                    x81.a(my2.h(), null, null, 0L, composerImpl, 48, 12);
                    ay2.a(composerImpl, androidx.compose.foundation.layout.a.j(modifierCompanion, 4.0f, 0.0f, 2));
                    sk3.b("Compartir PDF", null, ((w20) composerImpl.j(x20.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            case 7:
                d70 composer8 = (d70) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer8).O(intValue8 & 1, z)) {
                    sk3.b("Configurar kiosko", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer8, 6, 0, 131070);
                } else {
                    ((i70) composer8).R();
                }
                return unitValue;
            case 8:
                d70 composer9 = (d70) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer9).O(intValue9 & 1, z)) {
                    sk3.b("Entrar como empleado", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer9, 6, 0, 131070);
                } else {
                    ((i70) composer9).R();
                }
                return unitValue;
            case 9:
                d70 composer10 = (d70) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer10).O(intValue10 & 1, z)) {
                    sk3.b("Aceptar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer10, 6, 0, 131070);
                } else {
                    ((i70) composer10).R();
                }
                return unitValue;
            case 10:
                d70 composer11 = (d70) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer11).O(intValue11 & 1, z)) {
                    // A fixed t20.f in the third slot pairs with 390 and 131066, unlike the other
                    // Cancelar cases 4, 13 and 18, which differ in their arguments.
                    sk3.b("Cancelar", null, t20.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer11, 390, 0, 131066);
                } else {
                    ((i70) composer11).R();
                }
                return unitValue;
            case 11:
                d70 composer12 = (d70) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer12).O(intValue12 & 1, z)) {
                    sk3.b("Reintentar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer12, 6, 0, 131070);
                } else {
                    ((i70) composer12).R();
                }
                return unitValue;
            case 12:
                d70 composer13 = (d70) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer13).O(intValue13 & 1, z)) {
                    sk3.b("Conceder cámara", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer13, 6, 0, 131070);
                } else {
                    ((i70) composer13).R();
                }
                return unitValue;
            case 13:
                d70 composer14 = (d70) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if ((intValue14 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer14).O(intValue14 & 1, z)) {
                    sk3.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer14, 6, 0, 131070);
                } else {
                    ((i70) composer14).R();
                }
                return unitValue;
            case 14:
                d70 composer15 = (d70) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if ((intValue15 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer15).O(intValue15 & 1, z)) {
                    // Cases 14 and 15 differ only in the arrow character they pass; both use the
                    // label-only argument set.
                    sk3.b("←", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer15, 6, 0, 131070);
                } else {
                    ((i70) composer15).R();
                }
                return unitValue;
            case 15:
                d70 composer16 = (d70) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer16).O(intValue16 & 1, z)) {
                    sk3.b("→", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer16, 6, 0, 131070);
                } else {
                    ((i70) composer16).R();
                }
                return unitValue;
            case 16:
                d70 composer17 = (d70) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if ((intValue17 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer17).O(intValue17 & 1, z)) {
                    // Cases 16, 22 and 28 all pass c63.x() with the string Borrar. They differ in
                    // the size value (20.0f, 20.0f and 22.0f), and case 22 also passes t20.b in
                    // the fourth slot with 3504 and 0 instead of 432 and 8.
                    x81.a(c63.x(), "Borrar", androidx.compose.foundation.layout.d.m(modifierCompanion, 20.0f), 0L, (i70) composer17, 432, 8);
                } else {
                    ((i70) composer17).R();
                }
                return unitValue;
            case 17:
                d70 composer18 = (d70) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer18).O(intValue18 & 1, z)) {
                    // Setting the fourth and fifth arguments to cy2.f(15) and a01.f goes with
                    // 199686 and 131030, the same as cases 19, 20 and 24 and the default branch.
                    sk3.b("Continuar", null, 0L, cy2.f(15), a01.f, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer18, 199686, 0, 131030);
                } else {
                    ((i70) composer18).R();
                }
                return unitValue;
            case 18:
                d70 composer19 = (d70) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer19).O(intValue19 & 1, z)) {
                    // Setting only the fourth argument, as cases 21 and 25 also do, goes with 3078
                    // and 131062.
                    sk3.b("Cancelar", null, 0L, cy2.f(15), null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer19, 3078, 0, 131062);
                } else {
                    ((i70) composer19).R();
                }
                return unitValue;
            case 19:
                d70 composer20 = (d70) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if ((intValue20 & 17) != 16) {
                    z = true;
                }
                i70 composerImpl2 = (i70) composer20;
                if (composerImpl2.O(intValue20 & 1, z)) {
                    // Passes null as the second argument to x81.a, where cases 16, 22 and 28 pass
                    // Borrar.
                    x81.a(c63.A(), (String) null, androidx.compose.foundation.layout.d.m(modifierCompanion, 22.0f), 0L, composerImpl2, 432, 8);
                    ay2.a(composerImpl2, androidx.compose.foundation.layout.d.m(modifierCompanion, 10.0f));
                    sk3.b("Minimizar / Ir al escritorio", null, 0L, cy2.f(15), a01.f, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 199686, 0, 131030);
                } else {
                    composerImpl2.R();
                }
                return unitValue;
            case 20:
                d70 composer21 = (d70) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 17) != 16) {
                    z = true;
                }
                i70 composerImpl3 = (i70) composer21;
                if (composerImpl3.O(intValue21 & 1, z)) {
                    // Builds the "Filled.LockOpen" icon once and caches it.
                    ia1 imageVector = gh.q;
                    // gh.q is static, so once the first call of case 20 stores the built value,
                    // later calls from any instance reuse it. Clearing gh.q makes the next call
                    // build it again.
                    if (imageVector == null) {
                        ha1 imageVectorBuilder = new ha1("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ct3.a;
                        la3 solidColorBrush = new la3(r20.b);
                        // The pathBuilder calls below run in order and their result is handed to
                        // ha1.a together with the brush made from r20.b. Reordering or changing
                        // them changes the stored path and therefore what every later call reuses.
                        x61 pathBuilder = new x61((byte) 2);
                        pathBuilder.k(12.0f, 17.0f);
                        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.m(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.m(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.b();
                        pathBuilder.k(18.0f, 8.0f);
                        pathBuilder.h(-1.0f);
                        pathBuilder.i(17.0f, 6.0f);
                        pathBuilder.e(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.l(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder.h(1.9f);
                        pathBuilder.e(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.e(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.p(2.0f);
                        pathBuilder.i(6.0f, 8.0f);
                        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.p(10.0f);
                        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(12.0f);
                        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.i(20.0f, 10.0f);
                        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.b();
                        pathBuilder.k(18.0f, 20.0f);
                        pathBuilder.i(6.0f, 20.0f);
                        pathBuilder.i(6.0f, 10.0f);
                        pathBuilder.h(12.0f);
                        pathBuilder.p(10.0f);
                        pathBuilder.b();
                        ha1.a(imageVectorBuilder, pathBuilder.b, solidColorBrush);
                        // The value produced here is both stored in gh.q and passed to x81.a in
                        // this same call, so the first call does not have to wait for a second one
                        // to show it.
                        imageVector = imageVectorBuilder.b();
                        gh.q = imageVector;
                    }
                    // Receives either the cached value or the one just built, with a 22.0f size,
                    // followed by ay2.a with 10.0f and the label, the same order as case 19.
                    x81.a(imageVector, (String) null, androidx.compose.foundation.layout.d.m(modifierCompanion, 22.0f), 0L, composerImpl3, 432, 8);
                    ay2.a(composerImpl3, androidx.compose.foundation.layout.d.m(modifierCompanion, 10.0f));
                    sk3.b("Desarmar modo kiosko", null, 0L, cy2.f(15), a01.f, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 199686, 0, 131030);
                } else {
                    composerImpl3.R();
                }
                return unitValue;
            case 21:
                d70 composer22 = (d70) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if ((intValue22 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer22).O(intValue22 & 1, z)) {
                    sk3.b("Volver al checado", null, 0L, cy2.f(15), null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer22, 3078, 0, 131062);
                } else {
                    ((i70) composer22).R();
                }
                return unitValue;
            case 22:
                d70 composer23 = (d70) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if ((intValue23 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer23).O(intValue23 & 1, z)) {
                    x81.a(c63.x(), "Borrar", androidx.compose.foundation.layout.d.m(modifierCompanion, 20.0f), t20.b, (i70) composer23, 3504, 0);
                } else {
                    ((i70) composer23).R();
                }
                return unitValue;
            case 23:
                d70 composer24 = (d70) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if ((intValue24 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer24).O(intValue24 & 1, z)) {
                    // The single letter C uses a01.e rather than a01.f and the largest cy2 value
                    // in this class, 18, together with t20.b in the third slot.
                    sk3.b("C", null, t20.b, cy2.f(18), a01.e, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer24, 200070, 0, 131026);
                } else {
                    ((i70) composer24).R();
                }
                return unitValue;
            case 24:
                d70 composer25 = (d70) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if ((intValue25 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer25).O(intValue25 & 1, z)) {
                    // Same label as case 9, but this variant also sets cy2.f(16) and a01.f, so the
                    // two kinds are not interchangeable.
                    sk3.b("Aceptar", null, 0L, cy2.f(16), a01.f, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer25, 199686, 0, 131030);
                } else {
                    ((i70) composer25).R();
                }
                return unitValue;
            case 25:
                d70 composer26 = (d70) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if ((intValue26 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer26).O(intValue26 & 1, z)) {
                    // Uses cy2.f(13), the smallest cy2 value in this class, and otherwise the same
                    // argument set as cases 18 and 21.
                    sk3.b("No soy yo / Cancelar", null, 0L, cy2.f(13), null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer26, 3078, 0, 131062);
                } else {
                    ((i70) composer26).R();
                }
                return unitValue;
            case 26:
                d70 composer27 = (d70) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if ((intValue27 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer27).O(intValue27 & 1, z)) {
                    // Only the fifth argument is set, to a01.e, and that goes with 196614 and
                    // 131038.
                    sk3.b("Siguiente empleado", null, 0L, 0L, a01.e, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer27, 196614, 0, 131038);
                } else {
                    ((i70) composer27).R();
                }
                return unitValue;
            case 27:
                d70 composer28 = (d70) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if ((intValue28 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer28).O(intValue28 & 1, z)) {
                    // Identical to case 12. Callers choose between the two only by kind number, so
                    // renumbering cases changes which label a stored kind produces.
                    sk3.b("Conceder cámara", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer28, 6, 0, 131070);
                } else {
                    ((i70) composer28).R();
                }
                return unitValue;
            case 28:
                d70 composer29 = (d70) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                if ((intValue29 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer29).O(intValue29 & 1, z)) {
                    x81.a(c63.x(), "Borrar", androidx.compose.foundation.layout.d.m(modifierCompanion, 22.0f), 0L, (i70) composer29, 432, 8);
                } else {
                    ((i70) composer29).R();
                }
                return unitValue;
            // Reached for any kind outside 0 to 28, for example 29 or -1, so an unexpected kind
            // still emits this label rather than failing.
            default:
                d70 composer30 = (d70) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                if ((intValue30 & 17) != 16) {
                    z = true;
                }
                if (((i70) composer30).O(intValue30 & 1, z)) {
                    sk3.b("Confirmar y activar kiosko", null, 0L, cy2.f(15), a01.f, 0L, null, 0L, 0, false, 0, 0, null, (i70) composer30, 199686, 0, 131030);
                } else {
                    ((i70) composer30).R();
                }
                return unitValue;
        }
    }
}
