/*
 * Renders one UserNotification as a column: a title whose font weight follows the read flag, the
 * transformed body, an optional subtitle line, then a row of buttons. The regulation and request
 * buttons appear only for matching type strings. Each button's click action is kept across passes
 * through L and h0, and rebuilt only when a check on handler, a callback or the notification
 * returns true, or when nothing is stored yet. Nodes are opened with a0 and k or k0, so the two
 * o(true) calls at the end close the row and then the column.
 */
package unnamed;

import com.brasario.checador.data.model.UserNotification;

import java.time.format.DateTimeFormatter;

public final class NotificationCard implements ThreeArgFunction {
    public final Callback onClick;
    public final Callback onApprove;
    public final ZeroArgFunction onDismiss;
    public final UserNotification notification;
    public final SharedFlowHolder handler;


    public NotificationCard(UserNotification userNotification, SharedFlowHolder handler, Callback function1, Callback function2, ZeroArgFunction function0) {
        this.notification = userNotification;
        this.handler = handler;
        this.onClick = function1;
        this.onApprove = function2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {

        LayoutModifiers scope = (LayoutModifiers)object;
        Composer content = (Composer)object2;
        int param = ((Number)object3).intValue();
        // With param 16, param & 0x11 equals 16, so O receives 0 and false. Any param with bit 4
        // clear or bit 0 set gives true as the second argument.
        boolean boolean3 = (param & 0x11) != 16;
        int param2 = param & 0x1;

        ComposerImpl composerImpl4 = (ComposerImpl) content;

        if (composerImpl4.O(param2, boolean3)) {

            /// Column container
            ComposeState baseModifier = androidx.compose.foundation.layout.d.a;

            UserNotification notificationLetsSee2 = notification;
            boolean unreadUnread = !notificationLetsSee2.getRead();
            ModifierCompanion ModifierCompanionr = ModifierCompanion.a;
            // Only unread notifications add the background built from ThemeColors.a at alpha 0.12.
            // Read ones append ModifierCompanion.a instead.
            ComposeState roundedModifierLetsLookOK7 = unreadUnread ? androidx.compose.foundation.a.a(ModifierCompanionr, ColorLong.b(ThemeColors.a, 0.12f), z41.g) : ModifierCompanionr;
            ComposeState paddingWithRoundedBackgrounD = androidx.compose.foundation.layout.a.h(baseModifier.then(roundedModifierLetsLookOK7), 12.0f);

            g30 boxAlignmentForDateTime = e30.a(bx1.d_2, jh3.V, composerImpl4, 0);

            int keyHash = composerImpl4.P;

            CompositionLocalMap hashHere = composerImpl4.l();

            ComposeState paddingWithRoundedBackgrounDLetsLookOK8 = ro3.S(composerImpl4, paddingWithRoundedBackgrounD);

            PizLevelWithTimestamp factory = NodeSlots.b;

            composerImpl4.a0();

            if (composerImpl4.O) {
                composerImpl4.k(factory);
            } else {
                composerImpl4.k0();
            }

            ComposerUpdater.g(composerImpl4, NodeSlots.f, boxAlignmentForDateTime);
            ComposerUpdater.g(composerImpl4, NodeSlots.e, hashHere);

            ComposeNodeSlot keyHashSlot = NodeSlots.g;

            if (composerImpl4.O || !ObjectEquality.s(composerImpl4.L(), keyHash)) {
                ComposeKeyHelper.t(keyHash, composerImpl4, keyHash, keyHashSlot);
            }

            ComposerUpdater.g(composerImpl4, NodeSlots.d, paddingWithRoundedBackgrounDLetsLookOK8);

            String title = notificationLetsSee2.getTitle();

            ep3 h = (ep3) composerImpl4.j(TypographyKey.a);
            TextStyle subtitleText5 = h.h;

            // The font weight is FontWeight.f while the notification is unread and FontWeight.e
            // once it is read.
            ButtonText.b(title, null, 0L, 0L, !notificationLetsSee2.getRead() ? FontWeight.f : FontWeight.e, 0L, null, 0L, 0, false, 0, 0, subtitleText5, composerImpl4, 0, 0, 65502);

            String body = notificationLetsSee2.getBody();
            // The body is passed through TextHelper.a.d with a BodyTransform built from 9 before
            // it is shown.
            body = TextHelper.a.d(body, new BodyTransform((byte) 9));

            ComposeState someModifier = androidx.compose.foundation.layout.a.k(ModifierCompanionr, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            long spacing = SpacingFactory.f(14);
            String empty = "";
            ButtonText.b(body, someModifier, 0L, spacing, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 3120, 0, 131060);
            String officialCreatedAt = notificationLetsSee2.getCreatedByName();

            // A null sender becomes the empty string. Any sender, empty or not, that
            // TextHelper.b.c accepts is replaced by the literal "Recursos Humanos".
            if (officialCreatedAt != null) {
                officialCreatedAt = StringUtils.f0(officialCreatedAt).toString();
            } else {
                officialCreatedAt = null;
            }

            officialCreatedAt = officialCreatedAt != null ? officialCreatedAt : empty;

            if (TextHelper.b.c(officialCreatedAt)) {
                officialCreatedAt = "Recursos Humanos";
            }

            // Subtitle: date, sender and unread marker joined by a middle dot
            StringBuilder Hello = new StringBuilder();

            // The date is formatted with DateFormatHelper.a and appended only when StringUtils.L
            // returns false for createdAt.
            boolean date = StringUtils.L(notificationLetsSee2.getCreatedAt());

            if (!date) {
                DateTimeFormatter dateTimeFormatterA = DateFormatHelper.a;
                Hello.append(DateFormatHelper.a(notificationLetsSee2.getCreatedAt()));
            }

            date = StringUtils.L(officialCreatedAt);

            if (!date) {

                // A separator is added only when text already precedes it, so the line never
                // starts with " · ".
                if (Hello.length() > 0) {
                    Hello.append(" · ");
                }

                Hello.append(officialCreatedAt);
            }

            // The assignment stores getRead() into unreadUnread, and the branch runs for unread
            // notifications. With date D, sender S and unread, the line reads "D · S · Nueva".
            // With neither date nor sender, it is just "Nueva".
            if (!(unreadUnread = notificationLetsSee2.getRead())) {

                empty = " · ";

                if (Hello.length() > 0) {
                    Hello.append(empty);
                }

                Hello.append("Nueva");
            }

            officialCreatedAt = Hello.toString();

            boolean isEmpty2 = StringUtils.L(officialCreatedAt);
            // Each branch opens a group with its own key, and the single o(false) after the if
            // closes whichever one was opened.
            if (!isEmpty2) {

                composerImpl4.W(-980088582);

                long pinkPlusBlackColor2 = ThemeColors.b;
                float pinkPlusBlackColor3 = 0.7f;
                long pinkPlusBlackColor = ColorLong.b(pinkPlusBlackColor2, pinkPlusBlackColor3);

                ComposeState subtitleColorModifier = androidx.compose.foundation.layout.a.k(ModifierCompanionr, 0.0f, 6.0f, 0.0f, 0.0f, 13);

                long spacingLargeSpacingLarge = SpacingFactory.f(12);

                ButtonText.b(officialCreatedAt, subtitleColorModifier, pinkPlusBlackColor, spacingLargeSpacingLarge, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 3504, 0, 131056);

            } else {
                composerImpl4.W(-985928734);
            }

            composerImpl4.o(false);

            ComposeState backgroundModifier = androidx.compose.foundation.layout.a.k(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The buttons sit in a row placed below the text with the 8.0 value given to a.k.
            ry2 boxMeasurePolicy = BoxMeasurePolicyFactory.a(bx1.c_2, jh3.S, composerImpl4, 6);

            keyHash = composerImpl4.P;

            CompositionLocalMap stateCommand = composerImpl4.l();

            ComposeState backgroundModifier2 = ro3.S(composerImpl4, backgroundModifier);

            composerImpl4.a0();

            if (composerImpl4.O) {
                composerImpl4.k(factory);
            } else {
                composerImpl4.k0();
            }

            ComposerUpdater.g(composerImpl4, NodeSlots.f, boxMeasurePolicy);
            ComposerUpdater.g(composerImpl4, NodeSlots.e, stateCommand);

            if (composerImpl4.O || !ObjectEquality.s(composerImpl4.L(), keyHash)) {
                ComposeKeyHelper.t(keyHash, composerImpl4, keyHash, keyHashSlot);
            }

            ComposerUpdater.g(composerImpl4, NodeSlots.d, backgroundModifier2);
            notificationLetsSee2 = notification;

            Object o;

            // The regulation button is shown only when ObjectEquality.s matches the type against
            // "regulation". Its click runs a RegulationAction over handler, onClick and the
            // notification.
            if (ObjectEquality.s(notificationLetsSee2.getType(), "regulation")) {

                composerImpl4.W(-1697388492);

                rh2 radioButtonDefaults = RadioDefaults.a;

                long pinkColor = ThemeColors.a;
                bq getDefaultThemeColors = RadioDefaults.a(pinkColor, 0L, composerImpl4, 14);

                ComposeState warewolfModifier = androidx.compose.foundation.layout.a.k(ModifierCompanionr, 0.0f, 0.0f, 8.0f, 0.0f, 11);

                boolean bl5 = composerImpl4.h(handler);

                boolean bl6 = composerImpl4.f(onClick);

                ComposerImpl stubStateRemember8 = composerImpl4;
                // The three checks are ORed with the non-short-circuit operator, so the h and f
                // checks all run on every pass.
                bl5 |= bl6 | stubStateRemember8.f(notificationLetsSee2);
                o = stubStateRemember8.L();

                if (bl5 || o == ComposerEmptyMarker.a) {

                    ZeroArgFunction vSLambdaStub = new RegulationAction(handler, onClick, notificationLetsSee2);
                    stubStateRemember8.h0(vSLambdaStub);

                    o = vSLambdaStub;
                }

                bq getDefaultThemeColors2 = getDefaultThemeColors;
                CameraSwitchIconCache.c((ZeroArgFunction) o, warewolfModifier, false, null, getDefaultThemeColors2, null, null, null, CameraSwitchIconCache.i, composerImpl4, 0x30000030, 0x1EC);

            } else {
                composerImpl4.W(-1703956090);
            }

            composerImpl4.o(false);

            // Types "request_new" and "request_review" share one button. Its RequestAction
            // receives both onApprove and onDismiss, and its content is a NotificationContent
            // wrapped by vy3.a0.
            if (ObjectEquality.s(notificationLetsSee2.getType(), "request_new") || ObjectEquality.s(notificationLetsSee2.getType(), "request_review")) {

                composerImpl4.W(-1696631286);

                bq requestColors = RadioDefaults.a(ThemeColors.a, 0L, composerImpl4, 14);

                ComposeState toSharpen2 = androidx.compose.foundation.layout.a.k(ModifierCompanionr, 0.0f, 0.0f, 8.0f, 0.0f, 11);

                boolean bl3 = composerImpl4.h(handler) | composerImpl4.f(onApprove) | composerImpl4.f(notificationLetsSee2);

                boolean bl4 = composerImpl4.f(onDismiss);

                o = composerImpl4.L();

                if ((bl3 | bl4) || o == ComposerEmptyMarker.a) {

                    ZeroArgFunction force = new RequestAction(handler, onApprove, notificationLetsSee2, onDismiss);
                    composerImpl4.h0(force);

                    o = force;

                }

                CameraSwitchIconCache.c((ZeroArgFunction) o, toSharpen2, false, null, requestColors, null, null, null, vy3.a0(-13330598, new NotificationContent(notificationLetsSee2, (byte) 1), composerImpl4), composerImpl4, 0x30000030, 0x1EC);

            } else {
                // The empty branch uses the same group key as the empty regulation branch,
                // -1703956090.
                composerImpl4.W(-1703956090);
            }

            composerImpl4.o(false);

            ComposerImpl lavaSquare = composerImpl4;

            // The last button is emitted for every notification type. Its NotificationAction
            // depends only on handler and the notification, so onClick, onApprove and onDismiss do
            // not cause it to be rebuilt.
            boolean trail = lavaSquare.h(handler) | lavaSquare.f(notificationLetsSee2);
            o = lavaSquare.L();

            if ((trail) || o == ComposerEmptyMarker.a) {

                ZeroArgFunction thisIsASquareLavaIAGA = new NotificationAction(handler, notificationLetsSee2, (byte) 3);
                lavaSquare.h0(thisIsASquareLavaIAGA);

                o = thisIsASquareLavaIAGA;
            }

            ZeroArgFunction closeInterfaceCallback = (ZeroArgFunction) o;

            CameraSwitchIconCache.c(closeInterfaceCallback, null, false, null, RadioDefaults.a(ThemeColors.b, 0L, composerImpl4, 14), null, null, null, CameraSwitchIconCache.j, composerImpl4, 805306368, 0x1EE);

            // The first o(true) closes the row and the second closes the column.
            composerImpl4.o(true);
            composerImpl4.o(true);

        } else {
            composerImpl4.R();
        }

        return UnitValue.a;
    }
}
