/*
 * Supplies the bodies of three composable settings and home-screen sections, chosen by the kind
 * that each constructor sets. The four Object fields hold different things per kind, so each
 * branch casts them back to the types its constructor stored. Each branch decodes the changed
 * flags, then either emits its rows through the composer or skips to the group's end. It reads the
 * current session from SessionHolder and state from the given holders. Lambdas handed to child
 * rows are kept with rememberedValue and rebuilt only when their view model or callbacks change.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.brasario.checador.data.model.UserSession;

public final class ScreenContentBuilder implements ComposableLambda {
    public final byte kind;
    /**
     * Kind 0 stores the branch name here, kind 1 the day-status holder, and kind 2 the company
     * name.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0: a team row and a branch-change row, each shown only when its condition holds, then a
     * requests row. The string is the current branch name.
     */
    public ScreenContentBuilder(ZeroArgFunction zeroArgFunction, String str, ZeroArgFunction zeroArgFunction2, ZeroArgFunction zeroArgFunction3) {
        kind = 0;
        this.first = zeroArgFunction;
        this.fourth = str;
        this.second = zeroArgFunction2;
        this.third = zeroArgFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        String subtitle = null;
        Object empty = ComposerEmptyMarker.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                ZeroArgFunction onTeamClick = (ZeroArgFunction) first;
                String branchName = (String) fourth;
                ZeroArgFunction onBranchClick = (ZeroArgFunction) second;
                ZeroArgFunction onRequestsClick = (ZeroArgFunction) third;
                UiComposer composerArg = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Changed unless bit 4 is set with bit 0 clear. Example: 16 gives false, while 17
                // or 0 gives true. Bit 0 is also passed on as the force flag.
                boolean changed = (intValue & 17) != 16;
                int force = intValue & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                // When the composer reports that nothing needs running, the branch skips its whole
                // group instead of emitting rows.
                if (composer.shouldExecute(force, changed)) {
                    UserSession user = SessionHolder.currentSession;
                    // The team row appears only when the current session's profile passes
                    // GeoUtils.isPresent. A null session passes null.
                    if (GeoUtils.isPresent(user != null ? user.getUserProfile() : null)) {
                        composer.startGroup(-924489225);
                        UiComponentsKt.ListItemRow(ComposableLambdaCache.teamIcon(), "Equipo de la sucursal", "Empleados y estatus del d\u00eda", 0L, 0L, null, onTeamClick, composer, 432, 184);
                        UiComponentsKt.ThinDivider(composer, 0);
                    } else {
                        // Either way, a group is started here and ended just after, using a
                        // different key on each side, so the composer can tell which side it
                        // recorded before.
                        composer.startGroup(-960616315);
                    }
                    composer.endGroup(false);
                    if (GeoUtils.isEnabled()) {
                        composer.startGroup(-924135391);
                        ImageVector branchIcon = ComposableLambdaCache.businessIcon();
                        // A blank name is treated as absent, so the row gets no subtitle. Example:
                        // "Centro" becomes the subtitle "Actual: Centro".
                        if (TextChecks.isBlank(branchName)) {
                            branchName = null;
                        }
                        if (branchName != null) {
                            subtitle = "Actual: ".concat(branchName);
                        }
                        UiComponentsKt.ListItemRow(branchIcon, "Cambiar sucursal", subtitle, 0L, 0L, null, onBranchClick, composer, 48, 184);
                        UiComponentsKt.ThinDivider(composer, 0);
                    } else {
                        composer.startGroup(-960616315);
                    }
                    composer.endGroup(false);
                    // The requests row is always emitted, after the two optional groups.
                    UiComponentsKt.ListItemRow(ObjectEquality.requestsIcon(), "Mis solicitudes", "Permisos, vacaciones e incidencias", 0L, 0L, null, onRequestsClick, composer, 432, 184);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: the day-status card, fed from the state holder and two check-in and
            // check-out callbacks.
            case 1: {
                WorkdayViewModel workdayVm = (WorkdayViewModel) first;
                Callback onCheckInClick = (Callback) second;
                Callback onCheckOutClick = (Callback) third;
                ReadableState dayStatusState = (StateHolder) fourth;
                UiComposer composerArg = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean changed = (intValue2 & 17) != 16;
                int force = intValue2 & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(force, changed)) {
                    DayStatus dayStatus = (DayStatus) dayStatusState.getValue();
                    UserSession user2 = SessionHolder.currentSession;
                    // True only when a session exists and its profile is non-null.
                    boolean isCheckInEnabled = (user2 != null ? user2.getUserProfile() : null) != null;
                    boolean vmChanged = composer.changedInstance(workdayVm);
                    Object value = composer.rememberedValue();
                    // Rebuilt when the view model instance changed, or when nothing is remembered
                    // yet in this slot.
                    if (vmChanged || value == empty) {
                        value = new WorkdayActionLambda(workdayVm, (byte) 1);
                        composer.updateRememberedValue(value);
                    }
                    ZeroArgFunction onAccessClick = (ZeroArgFunction) value;
                    // Both changed checks run with a non-short-circuit OR, so each one is
                    // evaluated.
                    boolean callbacksChanged = composer.changed(onCheckInClick) | composer.changed(onCheckOutClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (callbacksChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchLambda2(onCheckInClick, onCheckOutClick, (byte) 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeScreenKt.DayStatusCard(dayStatus, isCheckInEnabled, (kotlin.jvm.functions.Function0) onAccessClick, (kotlin.jvm.functions.Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2, and any other kind: company and branch rows, plus a branch selector with a
            // dropdown menu when the state asks for one.
            default: {
                String companyName = (String) fourth;
                String branchName2 = (String) first;
                StateHolder state = (StateHolder) second;
                ProfileViewModel profileVm = (ProfileViewModel) third;
                UiComposer composerArg = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boolean changed = (intValue3 & 17) != 16;
                int force = intValue3 & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(force, changed)) {
                    // The company row and its divider appear only for a non-blank company name.
                    if (!TextChecks.isBlank(companyName)) {
                        composer.startGroup(711995939);
                        UiComponentsKt.ListItemRow(ComposableLambdaCache.businessIcon(), "Empresa", companyName, 0L, 0L, null, null, composer, 48, 248);
                        UiComponentsKt.ThinDivider(composer, 0);
                    } else {
                        composer.startGroup(702765286);
                    }
                    composer.endGroup(false);
                    ImageVector storeIcon = StoreIconHolder.storeIcon;
                    // The store icon is built from path commands once and cached in
                    // StoreIconHolder, so later passes reuse the same ImageVector.
                    if (storeIcon == null) {
                        // The 24 by 24 size is used for both the dimensions and the viewport, so
                        // path coordinates are in icon pixels.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Store", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill solidFill = new SolidFill(ColorValues.BLACK);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 2);
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.relativeHorizontalLineTo(16.0f);
                        pathBuilder.lineTo(20.0f, 4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.0f, 14.0f);
                        pathBuilder.relativeVerticalLineTo(-2.0f);
                        pathBuilder.relativeLineTo(-1.0f, -5.0f);
                        pathBuilder.lineTo(4.0f, 7.0f);
                        pathBuilder.relativeLineTo(-1.0f, 5.0f);
                        pathBuilder.relativeVerticalLineTo(2.0f);
                        pathBuilder.relativeHorizontalLineTo(1.0f);
                        pathBuilder.relativeVerticalLineTo(6.0f);
                        pathBuilder.relativeHorizontalLineTo(10.0f);
                        pathBuilder.relativeVerticalLineTo(-6.0f);
                        pathBuilder.relativeHorizontalLineTo(4.0f);
                        pathBuilder.relativeVerticalLineTo(6.0f);
                        pathBuilder.relativeHorizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(-6.0f);
                        pathBuilder.relativeHorizontalLineTo(1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 18.0f);
                        pathBuilder.lineTo(6.0f, 18.0f);
                        pathBuilder.relativeVerticalLineTo(-4.0f);
                        pathBuilder.relativeHorizontalLineTo(6.0f);
                        pathBuilder.relativeVerticalLineTo(4.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidFill);
                        storeIcon = builder.build();
                        StoreIconHolder.storeIcon = storeIcon;
                    }
                    // A blank branch name is shown as an em dash instead of an empty subtitle.
                    UiComponentsKt.ListItemRow(storeIcon, "Sucursal actual", TextChecks.isBlank(branchName2) ? "\u2014" : branchName2, 0L, 0L, null, null, composer, 48, 248);
                    // The selector section is emitted only while the list state has showSelector
                    // set. Its group is closed with endGroup(true), and the else side with
                    // endGroup(false).
                    if (((ListUiState) state.getValue()).showSelector) {
                        composer.startGroup(712430311);
                        UiComponentsKt.ThinDivider(composer, 0);
                        LayoutPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(GeoUtils.defaultAlignment, false);
                        int compoundKeyHash = composer.compoundKeyHash;
                        LocalValues currentLocalMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierSupport.materialize(composer, BaseModifier.INSTANCE);
                        NodeFactory constructor = NodeSlots.constructor;
                        composer.startReusableNode();
                        // On the first insertion a new node is created. On later passes the
                        // existing node is reused, and its properties are set below.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, measurePolicy);
                        ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentLocalMap);
                        NodeSetter setCompoundKeyHash = NodeSlots.setCompoundKeyHash;
                        // The compound key hash is written only when inserting, or when it differs
                        // from the value remembered in that slot.
                        if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeKeyHelper.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        ComposerUpdater.set(composer, NodeSlots.setModifier, materialized);
                        ImageVector cameraAltIcon = GeoCheckUtils.getCameraAltIcon();
                        String selectedBranch = ((ListUiState) state.getValue()).selectedBranch;
                        // Falls back to a prompt text when no branch is selected.
                        String branchLabel = TextChecks.isBlank(selectedBranch) ? "Seleccione sucursal" : selectedBranch;
                        boolean vmChanged = composer.changedInstance(profileVm);
                        Object onPickBranch = composer.rememberedValue();
                        // The two ProfileActionLambda kinds are remembered in separate slots, one
                        // for picking a branch and one for dismissing the menu.
                        if (vmChanged || onPickBranch == empty) {
                            onPickBranch = new ProfileActionLambda(profileVm, (byte) 0);
                            composer.updateRememberedValue(onPickBranch);
                        }
                        UiComponentsKt.ListItemRow(cameraAltIcon, "Sucursal para capturar fotos", branchLabel, 0L, 0L, null, (ZeroArgFunction) onPickBranch, composer, 48, 184);
                        boolean menuExpanded = ((ListUiState) state.getValue()).menuExpanded;
                        boolean vmChanged2 = composer.changedInstance(profileVm);
                        Object onDismissMenu = composer.rememberedValue();
                        if (vmChanged2 || onDismissMenu == empty) {
                            onDismissMenu = new ProfileActionLambda(profileVm, (byte) 1);
                            composer.updateRememberedValue(onDismissMenu);
                        }
                        // The menu content is a composable lambda that wraps BranchMenuContent and
                        // reads the same state and view model.
                        PopupMenus.Menu(menuExpanded, (ZeroArgFunction) onDismissMenu, null, null, null, null, 0L, 0.0F, ComposableLambdaCache.composableLambda(-619431745, new BranchMenuContent(state, profileVm), composer),
                                composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.startGroup(702765286);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor. The view model goes in first, the two callbacks in second and third, and
     * the day-status holder in fourth.
     */
    public ScreenContentBuilder(WorkdayViewModel workdayVm, Callback onCheckInClick, Callback onCheckOutClick, StateHolder dayStatusState) {
        kind = 1;
        this.first = workdayVm;
        this.second = onCheckInClick;
        this.third = onCheckOutClick;
        this.fourth = dayStatusState;
    }

    /**
     * Kind 2 constructor. Note the order: the company name goes in fourth and the branch name in
     * first.
     */
    public ScreenContentBuilder(String companyName, String branchName, StateHolder state, ProfileViewModel profileVm) {
        kind = 2;
        this.fourth = companyName;
        this.first = branchName;
        this.second = state;
        this.third = profileVm;
    }
}
