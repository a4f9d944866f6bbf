/*
 * Bundles ten bodies behind one three-argument invoke: nine composable bodies for a password form,
 * dialog buttons, home banners, settings rows, a scaffold and a button label, plus one
 * non-composable step that adds a navigation argument to a route. Each constructor stores caseId
 * and two captured objects whose types depend on the case, and invoke casts them back. The
 * composable cases read the composer from the second argument and change flags from the third,
 * test those flags, then either run through shouldExecute or skip to the group end. Callbacks are
 * cached in the composer's remembered slots so that later recompositions reuse them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Three-argument lambda that bundles several composable and route-building bodies; {@link #caseId} picks the body.
 */
public final class ComposeSlotLambda implements ThreeArgLambda {
    /**
     * Chooses the body: 0 password fields and submit button, 1 dialog dismiss and confirm buttons,
     * 2 pending rules banner, 3 a button bound to showDeleteDialog, 4 pending sync banner, 5
     * company and version rows, 6 scaffold, 7 icon above a label, 8 route argument placement, and
     * any other value the update row.
     */
    public final byte caseId;

    /**
     * Its type depends on caseId: for example the form state holder in case 0, the route builder
     * in case 8 and the Context in the default case.
     */
    public final Object capturedA;

    /**
     * The partner of capturedA: for example the SettingsViewModel in case 0, the argument map in
     * case 8 and the UpdateAvailable value in the default case.
     */
    public final Object capturedB;

    /**
     * Fixed to case 3. The first holder feeds the button's click callback and the second feeds its
     * label content.
     */
    public ComposeSlotLambda(StateHolder showDeleteDialog, StateHolder state) {
        caseId = 3;
        this.capturedA = showDeleteDialog;
        this.capturedB = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte caseId = this.caseId;
        // The sentinel that rememberedValue returns while a slot holds nothing yet. Every remember
        // block below compares against it to decide whether it must build its callback.
        Object emptyValue = ComposerCompanion.empty;
        Object unit = UnitValue.INSTANCE;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            case 0:
                {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) capturedB;
                    StateHolder stateHolder = (StateHolder) capturedA;
                    PaddingValues contentPadding = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // If the caller left the padding's change bits (mask 6) unset, they are filled
                    // in here: 4 when the composer sees a different padding and 2 when it does
                    // not. Example: flags 0 with unchanged padding become 2.
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(contentPadding) ? 2 : 4;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and the body may be skipped only when they
                    // read exactly 18 (bits 1 and 4 set, bit 0 clear). Example: flags 16 with
                    // unchanged padding become 18 and allow a skip, while flags 0 become 2 and
                    // force the body to run.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The incoming scaffold padding becomes part of the column's modifier
                        // chain, so the form is laid out inside it.
                        ComposeState columnModifier = PaddingKt.h(PaddingKt.padding(SizeKt.c, contentPadding), 16.0F);
                        ColumnMeasurePolicy measurePolicy = BoxMeasure.measure(GeoCheckUtils.defaultSpecC,
                                GeoUtils.startAlignment, composerImpl, 0);
                        int keyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        ComposeState resolvedModifier = ModifierResolver.resolveModifier(composerImpl, columnModifier);
                        ComposeUiSlots.slots.getClass();
                        ApplierFn constructor = NodeSlots.constructor;
                        // Node setup must follow this order. Start the reusable node, create it on
                        // first insertion or reuse the existing one, then set the measure policy,
                        // composition locals, key hash and modifier, and only then emit children.
                        // The end(true) at the bottom closes this node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, NodeSlots.setMeasurePolicy, measurePolicy);
                        ComposerUpdater.set(composerImpl, NodeSlots.setCompositionLocals, localMap);
                        ComposeNodeSlot setKeyHash = NodeSlots.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the stored hash
                        // differs, which avoids a redundant update on passes where it has not
                        // changed.
                        if (composerImpl.inserting || !ObjectEquality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposeKeyHelper.updateKey(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        ComposerUpdater.set(composerImpl, NodeSlots.setModifier, resolvedModifier);
                        // Each field is read from the state holder right before its own text
                        // field, so each field shows the form's current value.
                        String currentPassword = ((PasswordFormState) stateHolder.getValue()).currentPassword;
                        // The handler is rebuilt only when the view model instance changes or the
                        // slot is still empty; otherwise the object from the previous pass is
                        // reused. The four remember blocks read slots in this fixed order, so
                        // adding, removing or reordering one shifts the slots the others read.
                        boolean changedScope = composerImpl.changedInstance(settingsViewModel);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            // Wraps the view model's onCurrentChange(String) as a one-argument
                            // callback, which the text field calls with the edited text.
                            ScreenEventHandler handler = new ScreenEventHandler(1, settingsViewModel, SettingsViewModel.class,
                                    "onCurrentChange", "onCurrentChange(Ljava/lang/String;)V", 0, (byte) 3);
                            composerImpl.updateRememberedValue(handler);
                            rememberedValue = handler;
                        }
                        CallableReferenceBase changeHandler = (CallableReferenceBase) rememberedValue;
                        TextFieldOptions inputOptions = new TextFieldOptions();
                        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d.a;
                        TextInputs.textField(currentPassword, (Callback) changeHandler, fillMaxWidth, false, false, null,
                                PasswordFieldLabels.currentLabel, null, null, null, null, inputOptions, null, null, false,
                                0, 0, null, null, composerImpl, 1573248, 0, 8372152);
                        String newPassword = ((PasswordFormState) stateHolder.getValue()).newPassword;
                        boolean changedScope2 = composerImpl.changedInstance(settingsViewModel);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changedScope2 || rememberedValue2 == emptyValue) {
                            // Same pattern as the field above, bound to onNewChange(String) for
                            // the second field.
                            ScreenEventHandler handler = new ScreenEventHandler(1, settingsViewModel, SettingsViewModel.class,
                                    "onNewChange", "onNewChange(Ljava/lang/String;)V", 0, (byte) 4);
                            composerImpl.updateRememberedValue(handler);
                            rememberedValue2 = handler;
                        }
                        CallableReferenceBase changeHandler2 = (CallableReferenceBase) rememberedValue2;
                        TextFieldOptions inputOptions2 = new TextFieldOptions();
                        ComposeState newPasswordModifier = PaddingKt.k(fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        TextInputs.textField(newPassword, (Callback) changeHandler2, newPasswordModifier, false, false, null,
                                PasswordFieldLabels.newLabel, null, null, null, null, inputOptions2, null, null, false,
                                0, 0, null, null, composerImpl, 1573248, 0, 8372152);
                        String confirmPassword = ((PasswordFormState) stateHolder.getValue()).confirmPassword;
                        boolean changedScope3 = composerImpl.changedInstance(settingsViewModel);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changedScope3 || rememberedValue3 == emptyValue) {
                            // Same pattern again, bound to onConfirmChange(String) for the third
                            // field.
                            ScreenEventHandler handler = new ScreenEventHandler(1, settingsViewModel, SettingsViewModel.class,
                                    "onConfirmChange", "onConfirmChange(Ljava/lang/String;)V", 0, (byte) 5);
                            composerImpl.updateRememberedValue(handler);
                            rememberedValue3 = handler;
                        }
                        CallableReferenceBase changeHandler3 = (CallableReferenceBase) rememberedValue3;
                        TextFieldOptions inputOptions3 = new TextFieldOptions();
                        ComposeState confirmPasswordModifier = PaddingKt.k(fillMaxWidth, 0.0F, 8.0F, 0.0F, 16.0F, 5);
                        TextInputs.textField(confirmPassword, (Callback) changeHandler3, confirmPasswordModifier, false, false,
                                null, PasswordFieldLabels.confirmLabel, null, null, null, null, inputOptions3, null, null,
                                false, 0, 0, null, null, composerImpl, 1573248, 0, 8372152);
                        boolean changedScope4 = composerImpl.changedInstance(settingsViewModel);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changedScope4 || rememberedValue4 == emptyValue) {
                            // A zero-argument reference to submit(), which the button below
                            // invokes on click.
                            UiActionRunner runner = new UiActionRunner(0, settingsViewModel, SettingsViewModel.class, "submit",
                                    "submit()V", 0, (byte) 6);
                            composerImpl.updateRememberedValue(runner);
                            rememberedValue4 = runner;
                        }
                        CallableReferenceBase changeHandler4 = (CallableReferenceBase) rememberedValue4;
                        // The button is disabled while the form state reports loading, so it
                        // cannot be pressed while loading is set. Its label is a remembered lambda
                        // that reads the same state holder.
                        boolean enabled = !((PasswordFormState) stateHolder.getValue()).loading;
                        CameraSwitchIconCache.button((ZeroArgFunction) changeHandler4, fillMaxWidth, enabled, null, null, null,
                                null, null,
                                ComposableLambdaCache.rememberLambda(-1902604366, new StateBoundContent(stateHolder, (byte) 2),
                                        composerImpl),
                                composerImpl, 805306416, 504);
                        // Reads the typography set from its composition local; the note text below
                        // uses its noteStyle.
                        TextAppearance noteStyle = ((TypographySet) composerImpl.consume(TypographyKey.local)).noteStyle;
                        ButtonText.text("Versión demo sin Storage: cambio de contraseña vía Firebase Auth.",
                                PaddingKt.k(ModifierCompanion.companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, noteStyle, composerImpl, 54, 0, 65532);
                        // Closes the column node opened by startReusableNode; the column's
                        // children are the three fields, the button and the note.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ZeroArgFunction zeroArgFunction = (ZeroArgFunction) capturedB;
                    DialogActions dialogActions = (DialogActions) capturedA;
                    RowScope buttonRow = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // Mask 0x11 keeps bits 0 and 4, and the body is skippable only when they read
                    // 16. Example: flags 16 may skip, while 17 or 0 always run. Every remaining
                    // composable case uses this same test.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The dismiss button appears only when a dismiss callback was captured.
                        // Each branch opens a replace group with its own key so the composer can
                        // tell the two layouts apart, and the shared end(false) closes whichever
                        // group was opened.
                        if (zeroArgFunction != null) {
                            composerImpl.startReplaceGroup(1692785753);
                            DialogButtons.button(zeroArgFunction, null, false, null, ComposableRenderer.dismissContent,
                                    composerImpl, 196608, 30);
                        } else {
                            composerImpl.startReplaceGroup(1687713564);
                        }
                        composerImpl.end(false);
                        // The confirm callback wraps the DialogActions in a ConfirmAction and is
                        // rebuilt only when that instance changes. This button is shown in both
                        // branches.
                        boolean changedScope = composerImpl.changedInstance(dialogActions);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            rememberedValue = new ConfirmAction(dialogActions, (byte) 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        DialogButtons.button((ZeroArgFunction) rememberedValue, null, false, null,
                                ComposableRenderer.confirmContent, composerImpl, 196608, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ArrayList downloaded = (ArrayList) capturedB;
                    Callback listener = (Callback) capturedA;
                    ColumnScope columnScope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The bitwise | evaluates both change checks on every pass, so the
                        // composer's reads stay in the same order no matter which check reports a
                        // change.
                        boolean changedScope = composerImpl.changed(listener) | composerImpl.changedInstance(downloaded);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            // When the banner triggers it, the remembered lambda hands the
                            // captured download list to the listener.
                            rememberedValue = (ZeroArgFunction) () -> listener.invoke(downloaded);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        HomeScreenKt.PendingRulesBanner(downloaded, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StateHolder showDeleteDialog = (StateHolder) capturedA;
                    StateHolder state = (StateHolder) capturedB;
                    RowScope customButton = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The click callback is rebuilt only when the showDeleteDialog holder
                        // changes. The button's content is a remembered lambda built around the
                        // second holder.
                        boolean changedScope = composerImpl.changed(showDeleteDialog);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            rememberedValue = new StateCallback(showDeleteDialog, (byte) 16);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        DialogButtons.button((ZeroArgFunction) rememberedValue, null, false, null,
                                ComposableLambdaCache.rememberLambda(240049994, new ContentBuilder(state, (byte) 4),
                                        composerImpl),
                                composerImpl, 196608, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    WorkdayViewModel workdayViewModel = (WorkdayViewModel) capturedB;
                    ReadableState state = (StateHolder) capturedA;
                    ColumnScope columnScope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Reads the holder's current string once and passes it to the banner
                        // together with two callbacks.
                        String value = (String) state.getValue();
                        // Two callbacks bound to the same view model, each kept in its own slot;
                        // both are rebuilt together when the view model instance changes.
                        boolean changedScope = composerImpl.changedInstance(workdayViewModel);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            rememberedValue = new WorkdayAction(workdayViewModel, (byte) 2);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ZeroArgFunction zeroArgFunction = (ZeroArgFunction) rememberedValue;
                        boolean changedScope2 = composerImpl.changedInstance(workdayViewModel);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changedScope2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ProviderFactory(workdayViewModel, (byte) 16);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        HomeScreenKt.PendingSyncBanner(0, value, (kotlin.jvm.functions.Function0) zeroArgFunction, (kotlin.jvm.functions.Function0) rememberedValue2,
                                composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String company = (String) capturedB;
                    String info = (String) capturedA;
                    LayoutModifiers preferenceScope = (LayoutModifiers) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The company row and its divider appear only when the company string is
                        // neither null nor blank. Separate replace group keys keep the two
                        // outcomes apart, and end(false) closes whichever one opened.
                        if (!TextChecks.isNullOrBlank(company)) {
                            composerImpl.startReplaceGroup(966665483);
                            UiComponentsKt.ListItemRow(IconSet.getBusinessIcon(), "Empresa", company, 0L, 0L, null, null,
                                    composerImpl, 48, 248);
                            UiComponentsKt.ThinDivider(0, composerImpl);
                        } else {
                            composerImpl.startReplaceGroup(928411390);
                        }
                        composerImpl.end(false);
                        // The info icon is built from its path commands only on first use and then
                        // kept in a static field, so later passes reuse the same ImageVector.
                        ImageVector cachedInfoIcon = InfoIconCache.cachedInfoIcon;
                        if (cachedInfoIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int colorIndex = ColorIndex.index;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorLong.black);
                            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 17.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-6.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(6.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 9.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.lineTo(11.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                            cachedInfoIcon = imageVectorBuilder.build();
                            InfoIconCache.cachedInfoIcon = cachedInfoIcon;
                        }
                        // The version row shows the captured info string after a fixed prefix.
                        UiComponentsKt.ListItemRow(cachedInfoIcon, "Versión de la app",
                                ComposeKeyHelper.concat("GeoCheck v", info), 0L, 0L, null, null, composerImpl, 48, 248);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ScaffoldInfo scaffoldInfo = (ScaffoldInfo) capturedB;
                    SwipeState navigationData = (SwipeState) capturedA;
                    LayoutModifiers scaffold = (LayoutModifiers) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Lays out the scaffold with only one slot filled: a remembered lambda
                        // that receives navigationData. All other slots are left null or at their
                        // defaults.
                        ScaffoldLayout.layout(scaffoldInfo, null, null,
                                ComposableLambdaCache.rememberLambda(2133560456,
                                        new NavigationCallback(navigationData, (byte) 4), composerImpl),
                                null, false, null, composerImpl, 3072, 118);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ImageVector icon = (ImageVector) capturedB;
                    String title = (String) capturedA;
                    RowScope button = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Emits a centered column node with the same create-or-reuse and property
                        // order as case 0, holding the icon, a spacer and the title text.
                        HorizontalAlignment alignment = GeoUtils.centerAlignment;
                        ColumnMeasurePolicy measurePolicy = BoxMeasure.measure(GeoCheckUtils.defaultSpecD, alignment,
                                composerImpl, 54);
                        int keyHash = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                        ComposeState resolvedModifier = ModifierResolver.resolveModifier(composerImpl, modifierCompanion);
                        ComposeUiSlots.slots.getClass();
                        ApplierFn constructor = NodeSlots.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, NodeSlots.setMeasurePolicy, measurePolicy);
                        ComposerUpdater.set(composerImpl, NodeSlots.setCompositionLocals, localMap);
                        ComposeNodeSlot setKeyHash = NodeSlots.setCompositeKeyHash;
                        if (composerImpl.inserting || !ObjectEquality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposeKeyHelper.updateKey(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        ComposerUpdater.set(composerImpl, NodeSlots.setModifier, resolvedModifier);
                        IconRenderer.Section(icon, title, SizeKt.m(modifierCompanion, 32.0F), 0L, composerImpl, 384, 8);
                        SettingsIcons.Spacer(composerImpl, SizeKt.e(modifierCompanion, 8.0F));
                        TextWeights labelWeight = TextWeights.label;
                        // The label uses a font size of 13 and a line height of 15, both converted
                        // by toSp, with the label weight and centered alignment.
                        long fontSize = SpacingFactory.toSp(13);
                        long lineHeight = SpacingFactory.toSp(15);
                        ButtonText.text(title, null, 0L, fontSize, labelWeight, 0L, new TextAlignment(3), lineHeight, 0,
                                false, 2, 0, null, composerImpl, 199680, 3078, 121302);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Route-building step with no composer: p0 is the argument's element index in
                    // the route's serializer descriptor, p1 its name and p2 its type. The
                    // argument's values are looked up in the captured map under that name.
                    Map args = (Map) capturedB;
                    RouteBuilder route = (RouteBuilder) capturedA;
                    int elementIndex = (Integer) p0;
                    String it = (String) p1;
                    ParamType argType = (ParamType) p2;
                    List values = (List) args.get(it);
                    // An argument goes into the path only when its type is not a PathMarker and
                    // the descriptor marks its element as required; every other argument becomes a
                    // query parameter. Example: a required element at index 0 named "id" with a
                    // plain type is placed in the path.
                    int ordinal = (!(argType instanceof PathMarker)
                            && !((KSerializer) route.serializer).getDescriptor().isElementOptional(elementIndex)
                                    ? ParamPlacement.PATH
                                    : ParamPlacement.QUERY)
                            .ordinal();
                    // Ordinal 0 takes the path branch and ordinal 1 the query branch. Any other
                    // ordinal reports an unmatched branch, and the method then returns null
                    // instead of unit.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Each value in the list is added as its own query entry under the
                            // same name, so an empty list adds nothing.
                            for (String value : (List<String>) values) {
                                route.addQuery(it, value);
                            }
                        } else {
                            WhenErrors.noBranchMatched();
                            unit = null;
                        }
                    } else {
                        // A path argument must have exactly one value. With zero or two values, an
                        // IllegalArgumentException reports the argument name and the count found.
                        if (values.size() != 1) {
                            String message = ComposeKeyHelper.messageBuilder("Expected one value for argument ", it, ", found ")
                                    .append(values.size()).append("values instead.").toString();
                            throw new IllegalArgumentException(message.toString());
                        }
                        String value = (String) CollectionUtils.first(values);
                        // Appends the single value as a new path segment. Example: a path of
                        // "/home" with value "7" becomes "/home/7".
                        route.path = new StringBuilder((String) route.path).append('/').append(value).toString();
                    }
                    return unit;
                }
            default:
                {
                    UpdateAvailable updateAvailable = (UpdateAvailable) capturedB;
                    Context context = (Context) capturedA;
                    LayoutModifiers preferenceScope = (LayoutModifiers) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The same static caching as the info icon in case 5, applied here to the
                        // update icon.
                        ImageVector cachedValue = UiComponentsKt.cachedValue;
                        if (cachedValue == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int colorIndex = ColorIndex.index;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorLong.black);
                            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                            pathBuilder.moveTo(17.0F, 1.01F);
                            pathBuilder.lineTo(7.0F, 1.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(18.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(10.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(19.0F, 3.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.0F, 19.0F);
                            pathBuilder.lineTo(7.0F, 19.0F);
                            pathBuilder.lineTo(7.0F, 5.0F);
                            pathBuilder.horizontalLineToRelative(10.0F);
                            pathBuilder.verticalLineToRelative(14.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(16.0F, 13.0F);
                            pathBuilder.horizontalLineToRelative(-3.0F);
                            pathBuilder.lineTo(13.0F, 8.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(5.0F);
                            pathBuilder.lineTo(8.0F, 13.0F);
                            pathBuilder.lineToRelative(4.0F, 4.0F);
                            pathBuilder.lineToRelative(4.0F, -4.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                            cachedValue = imageVectorBuilder.build();
                            UiComponentsKt.cachedValue = cachedValue;
                        }
                        // Example: a versionName of "2.1" produces "Nueva versión 2.1 disponible ·
                        // toca para descargar".
                        String info = ComposeKeyHelper.format("Nueva versión ", updateAvailable.release.versionName,
                                " disponible · toca para descargar");
                        long accent = AccentColors.accent;
                        // The InstallAction is rebuilt when either the Context instance or the
                        // update value changes; the bitwise | ensures both checks run on every
                        // pass.
                        boolean changedScope = composerImpl.changedInstance(context) | composerImpl.changed(updateAvailable);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changedScope || rememberedValue == emptyValue) {
                            rememberedValue = new InstallAction(context, updateAvailable);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The row uses the accent color and passes "Nueva" as an extra label, and
                        // the remembered InstallAction is its click callback.
                        UiComponentsKt.ListItemRow(cachedValue, "Actualizar GeoCheck", info, accent, 0L, "Nueva",
                                (ZeroArgFunction) rememberedValue, composerImpl, 199728, 144);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor, used for every case except the fixed case 3. Note that the arguments
     * come in the order capturedB, then capturedA, then caseId.
     */
    public ComposeSlotLambda(Object capturedB, Object capturedA, byte caseId) {
        this.caseId = caseId;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
    }
}
