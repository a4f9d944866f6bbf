/*
 * Builds card UI by calling ComposerImpl directly: each function packs per-argument bits into
 * param2, lets composerImpl.O choose between emitting content and calling R, and then stores a
 * lambda holding its own arguments in the object returned by s. resolveColors reads colors from
 * the current theme, falls back to DEFAULT_COLORS, caches the resulting MenuColors through h0 and
 * passes them to Card. Card hands ROUNDED_SHAPE and a wrapped CardContentLambda to ra.a.
 * ShadowCard and TextButton each emit one layout node in the same order: a0, k or k0, policy,
 * locals, key hash, modifier, children, o(true).
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CardStyles {
    /**
     * Every Card call passes this instance to ra.a as its shape argument.
     */
    public static final fn2 ROUNDED_SHAPE = new fn2(14);

    /**
     * Emits one column node whose modifier chain starts from myModifier, so the caller's modifiers
     * come first, and then runs isUnlimited as the node's children.
     */
    public static final void ShadowCard(final MenuColors myColorValues, final ComposeState myModifier, final ContentBlock isUnlimited, Composer content, int param) {

        ComposerImpl composerImpl = (ComposerImpl) content;
        composerImpl.Y(-921259293);
        // Each argument gets its own bit field: 4 or 2 in bits 1-2 for myColorValues, and 32 or 16
        // in bits 4-6 for myModifier. Unlike the other functions here, the check runs even when
        // the caller already set those fields in param.
        int param2 = (composerImpl.f(myColorValues) ? 4 : 2) | param | (composerImpl.f(myModifier) ? 32 : 16);
        // The second argument to O is false only when the masked bits equal 146 = 2 + 16 + 128.
        // That is, both checks chose the lower value, bit 7 came from param and bit 0 is clear.
        if (composerImpl.O(param2 & 1, (param2 & 0x93) != 146)) {
            androidx.compose.ui.graphics.Shape shape = hy2.b(4.0f);
            long longl = q51.a;
            ComposeState content8 = ay2.r(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(myModifier.then(new ShadowGraphicsLayerElement(shape, longl, longl)), myColorValues.first, z41.g)), 0.0f, w90.d, 1), ay2.n(composerImpl), true);
            g30 columnPolicy = e30.a(bx1.d_2, jh3.V, composerImpl, 0);
            int keyHash = composerImpl.P;
            CompositionLocalMap locals = composerImpl.l();
            ComposeState content8other = ro3.S(composerImpl, content8);
            PizLevelWithTimestamp factory = NodeSlots.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.k(factory);
            } else {
                composerImpl.k0();
            }
            ComposerUpdater.g(composerImpl, NodeSlots.f, columnPolicy);
            ComposerUpdater.g(composerImpl, NodeSlots.e, locals);
            ComposeNodeSlot keyHashSlot = NodeSlots.g;
            // The key hash is written only while inserting (composerImpl.O) or when the value L
            // returns differs from keyHash, so an unchanged node is not written again.
            if (composerImpl.O || !ObjectEquality.s(composerImpl.L(), keyHash)) {
                ComposeKeyHelper.t(keyHash, composerImpl, keyHash, keyHashSlot);
            }
            ComposerUpdater.g(composerImpl, NodeSlots.d, content8other);
            // The children receive LayoutModifiers.a as their scope and the constant flag 54.
            isUnlimited.invoke(LayoutModifiers.a, composerImpl, 54);
            composerImpl.o(true);
        } else {
            composerImpl.R();
        }

        // The stored lambda captures the original param, not param2, so a later call through it
        // starts again from the caller's bits.
        cs2 content9 = composerImpl.s();
        if (content9 != null) {
            content9.d = new CardContentLambda((byte) 3, param, myColorValues, myModifier, isUnlimited);
        }

    }

    /**
     * Emits a single row holding one text, with the whole row acting as the click target. The
     * enabled value is fixed to true, and the row hands onClick to a cached ba0 wrapper.
     */
    public static final void TextButton(final String text, final MenuColors myColorValues, final ZeroArgFunction onClick, Composer modifier, int param) {

        ComposerImpl composerImpl = (ComposerImpl) modifier;
        composerImpl.Y(791018367);
        // A field the caller already set in param is kept as is; otherwise the check picks the
        // higher value (4, 32, 256, 2048, 16384, 131072) when it returns true and the lower value
        // when it returns false.
        int param2 = (!((param & 6) == 0) ? param : (!composerImpl.f(text) ? 2 : 4) | param);
        if (!((param & 0x30) != 0)) {
            param2 |= (composerImpl.g(true) ? 32 : 16);
        }
        if (!((param & 384) != 0)) {
            param2 |= (!composerImpl.f(myColorValues) ? 128 : 256);
        }
        if (!((param & 3072) != 0)) {
            param2 |= !composerImpl.f(ModifierCompanion.a) ? 1024 : 2048;
        }
        if (!((param & 24576) != 0)) {
            param2 |= !composerImpl.h(null) ? 8192 : 16384;
        }
        if (!((param & 196608) != 0)) {
            param2 |= !composerImpl.h(onClick) ? 65536 : 131072;
        }
        // The fields masked by 0x12493 equal 74898 only when all six checks chose the lower value
        // (2 + 16 + 128 + 1024 + 8192 + 65536 = 74898) and bit 0 is clear. Only that case gives O
        // false as its second argument.
        if (composerImpl.O(param2 & 1, (param2 & 0x12493) != 74898)) {
            rn verticalAlignment = w90.a;
            float spacing = w90.c;
            bg arrangement = new bg(spacing);
            // bl tests whether the enabled field is exactly 32, and bl2 whether onClick's field is
            // exactly 131072. Either one, or an empty slot from L, forces a new ba0 to be built
            // and stored with h0; otherwise the stored wrapper is reused.
            boolean bl = (param2 & 112) == 32;
            boolean bl2 = (param2 & 458752) == 131072;
            Object object = composerImpl.L();
            if (bl | bl2 || object == ComposerEmptyMarker.a) {
                ba0 clickAction = new ba0(onClick, (byte) 0);
                composerImpl.h0(clickAction);
                object = clickAction;
            }
            ComposeState content9 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.a.e(ModifierCompanion.a, true, text, (ZeroArgFunction) object, 4).then(androidx.compose.foundation.layout.d.a), 112.0f, 48.0f, 280.0f, 48.0f), spacing, 0.0f, 2);
            ry2 rowPolicy = BoxMeasurePolicyFactory.a(arrangement, verticalAlignment, composerImpl, 54);
            int keyHash = composerImpl.P;
            CompositionLocalMap locals = composerImpl.l();
            ComposeState content8 = ro3.S(composerImpl, content9);
            PizLevelWithTimestamp factory = NodeSlots.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.k(factory);
            } else {
                composerImpl.k0();
            }
            ComposerUpdater.g(composerImpl, NodeSlots.f, rowPolicy);
            ComposerUpdater.g(composerImpl, NodeSlots.e, locals);
            ComposeNodeSlot keyHashSlot = NodeSlots.g;
            if (composerImpl.O || !ObjectEquality.s(composerImpl.L(), keyHash)) {
                ComposeKeyHelper.t(keyHash, composerImpl, keyHash, keyHashSlot);
            }
            ComposerUpdater.g(composerImpl, NodeSlots.d, content8);
            composerImpl.W(554788141);
            composerImpl.o(false);
            long l = myColorValues.second;
            byte b = w90.b;
            long l3 = w90.e;
            FontWeight fontWeight = w90.f;
            long l4 = w90.g;
            long l2 = w90.h;
            TextStyle textStyle = new TextStyle(l, l3, fontWeight, l2, b, l4, 16613240);
            // Only text's field (param2 & 14) is forwarded, ORed with the constant 0x180000. The
            // text fills the remaining row width through a weight of 1.0 with fill set to true.
            CameraSwitchIconCache.a(text, new LayoutWeightElement(1.0f, true), textStyle, 0, false, 1, 0, composerImpl, param2 & 14 | 0x180000, 952);
            composerImpl.o(true);
        } else {
            composerImpl.R();
        }

        cs2 content6 = composerImpl.s();
        if (!(content6 == null)) {
            content6.d = new TextButtonLambda(text, myColorValues, onClick, param);
        }

    }

    /**
     * Resolves a MenuColors from the theme, caches it in the composition, and forwards it to Card
     * as Card's fourth argument.
     */
    public static final void resolveColors(final TextColorSource myTextColorSource, final ZeroArgFunction tryAuthenticate, final ComposeState loginState, final ItemScope colorRemember, final Composer content, int param) {

        ComposerImpl composerImpl = (ComposerImpl) content;
        composerImpl.Y(712057293);
        int param2 = (!((param & 6) == 0) ? param : (!composerImpl.f(myTextColorSource) ? 2 : 4) | param);
        if (!((param & 0x30) != 0)) {
            param2 |= (composerImpl.h(tryAuthenticate) ? 32 : 16);
        }
        if (!((param & 384) != 0)){
            param2 = param2 | (!composerImpl.f(loginState) ? 128 : 256);
        }
        if (!((param & 3072) != 0)){
            param2 = param2 | (!composerImpl.h(colorRemember) ? 1024 : 2048);
        }
        // 1170 is 2 + 16 + 128 + 1024, the four lower values. O gets false only when every field
        // holds its lower value and bit 0 is clear.
        boolean bl = (0x493 & param2) != 1170;
        if (composerImpl.O(param2 & 1, bl)) {
            Context context2 = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The colors are rebuilt only when the check on the local Context or Configuration
            // returns true, or when L finds nothing stored. Otherwise the MenuColors from the
            // previous pass is reused.
            boolean bl3 = composerImpl.f(context2) | composerImpl.f(configuration);
            Object object = composerImpl.L();
            if (bl3 || object == ComposerEmptyMarker.a) {
                MenuColors myColorValues = CardStyles.DEFAULT_COLORS;
                long l = myColorValues.first;
                // The popup-menu style's colorBackground is read with the int form of
                // DEFAULT_COLORS.first as the fallback. The TypedArray is recycled right after the
                // single read.
                TypedArray typedArray = context2.obtainStyledAttributes(android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground});
                int backgroundColorDefault = ObjectEquality.Z(l);
                int colorResolved = typedArray.getColor(0, backgroundColorDefault);
                typedArray.recycle();

                /// return a long color value or the default if the theme gives none
                long longl1 = (colorResolved != backgroundColorDefault) ? ObjectEquality.g(colorResolved) : l;

                typedArray = context2.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary});
                // getColorStateList may return null when the theme gives no list. Both text colors
                // then keep their defaults, because TypedValue1 stays null.
                ColorStateList colorListResolved = typedArray.getColorStateList(0);
                typedArray.recycle();

                long longl3 = myColorValues.second;
                int primaryTextEnabled = ObjectEquality.Z(longl3);
                Integer TypedValue1 = null;
                /// Resolve primary text color
                if (colorListResolved != null) {
                    // The enabled state is queried with the default's int as fallback. A result
                    // equal to that int also maps back to the default long, so the conversion
                    // through g happens only for a different color.
                    TypedValue1 = (Integer) colorListResolved.getColorForState(new int[]{android.R.attr.state_enabled}, primaryTextEnabled);
                }
                /// return a long color value or the default if the theme gives none
                long longl2 = (TypedValue1 == null || TypedValue1 == primaryTextEnabled) ? longl3 : ObjectEquality.g(TypedValue1);

                /// Use the same for secondary in this context
                long textSecondary = longl2;

                long longl4 = myColorValues.fourth;
                int primaryTextDisabled = ObjectEquality.Z(longl4);
                TypedValue1= null;

                /// Use disabled primary text
                if (colorListResolved != null) {
                    // A negated attribute id in an Android state set matches views that are not
                    // enabled. This lookup therefore returns the disabled text color.
                    TypedValue1 = (Integer) colorListResolved.getColorForState(new int[]{-(int)android.R.attr.state_enabled}, primaryTextDisabled);
                }
                /// return a long color value or the default if the theme gives none
                long textDisabled2 = (TypedValue1 == null || TypedValue1 == primaryTextDisabled) ? longl4 : ObjectEquality.g(TypedValue1);

                /// Create resolved colors object and CACHE it
                MenuColors AppColorValuesr = new MenuColors(longl1, textSecondary, textSecondary, textDisabled2, textDisabled2);

                /// Hold the colors in composition
                composerImpl.h0(AppColorValuesr);
                Object materialColors = AppColorValuesr;
                object = materialColors;
            }

            /// Now pass resolved colors to Card
            Card(myTextColorSource, tryAuthenticate, loginState, (MenuColors)object, colorRemember, composerImpl, param2 & 14 | param2 << 3 & 0xe000 | param2 & 0x70 | param2 & 896);
        } else {
            composerImpl.R();
        }

        cs2 scope = composerImpl.s();
        if (!(scope == null)) {
            scope.d = new ResolveColorsLambda(myTextColorSource, tryAuthenticate, loginState, colorRemember, param);
        }

    }
    /**
     * Fallback colors: ColorLong.e as background and ColorLong.b for both text slots. The last two
     * slots are ColorLong.b applied to ColorLong.b with 0.38f.
     */
    public static final MenuColors DEFAULT_COLORS = new MenuColors(ColorLong.e, ColorLong.b, ColorLong.b, ColorLong.b(ColorLong.b, 0.38f), ColorLong.b(ColorLong.b, 0.38f));

    /**
     * Wraps the colors, loginState and colorRemember into a content block created by vy3.a0, and
     * hands it with ROUNDED_SHAPE to ra.a.
     */
    public static final void Card(final TextColorSource myTextColorSource, final ZeroArgFunction tryAuthenticate, final ComposeState loginState, final MenuColors myColorValues, final ItemScope colorRemember, final Composer content, final int param) {

        ComposerImpl composerImpl = (ComposerImpl)content;
        composerImpl.Y(1447189339);
        // Same field layout as resolveColors, plus myColorValues in bits 10-12 (2048 or 1024) and
        // colorRemember in bits 13-15 (16384 or 8192).
        int param2 = (!((param & 6) == 0) ? param : (composerImpl.f(myTextColorSource) ? 4 : 2) | param);
        if (!((param & 0x30) != 0)) {
            param2 |= (composerImpl.h(tryAuthenticate) ? 32 : 16);
        }

        if (!((param & 384) != 0)) {
            param2 |= (composerImpl.f(loginState) ? 256 : 128);
        }

        if (!((param & 3072) != 0)) {
            param2 |= (composerImpl.f(myColorValues) ? 2048 : 1024);
        }

        if (!((param & 24576) != 0)) {
            param2 |= (composerImpl.h(colorRemember) ? 16384 : 8192);
        }

        // 9362 = 2 + 16 + 128 + 1024 + 8192. O gets false only when all five fields hold their
        // lower value and bit 0 is clear.
        if (composerImpl.O(param2 & 1, (param2 & 9363) != 9362)) {
            ContentBlock content5 = vy3.a0(795909757, new CardContentLambda(myColorValues, loginState, colorRemember, (byte)4), composerImpl);
            // Only the first two fields (param2 & 14 and param2 & 112) are passed on, ORed with
            // the constant 3456.
            ra.a(
                    myTextColorSource,
                    tryAuthenticate,
                    ROUNDED_SHAPE,
                    content5, composerImpl, param2 & 14 | 3456 | param2 & 112, 0
            );
        } else {
            composerImpl.R();
        }

        cs2 scope = composerImpl.s();
        if (!(scope == null)) {
            scope.d = new CardLambda(myTextColorSource, tryAuthenticate, loginState, myColorValues, colorRemember, param);
        }


    }

}
