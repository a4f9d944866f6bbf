/*
 * Composable content for a profile screen, with two kinds chosen by constructor. Kind 0 renders
 * contact rows for the employee number, email and phone. Kind 1 renders one surface per branch.
 * Both read a ListUiState from the shared StateHolder on every call and follow the Compose
 * skipping protocol: when the composer declines to run the body, they skip to the group end and
 * keep the earlier output. Icons are built once into static caches, and click handlers are kept in
 * composer slots so that they are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.brasario.checador.data.model.Branch;

import java.util.List;

public final class ContactInfoContent implements ComposableLambda {
    public final byte kind;
    public final ProfileViewModel viewModel;
    public final StateHolder state;

    /**
     * Argument order selects the kind: (state, viewModel) here gives kind 1, the branch list, and
     * the other constructor's (viewModel, state) gives kind 0, the contact rows.
     */
    public ContactInfoContent(StateHolder stateHolder, ProfileViewModel profileViewModel) {
        this.kind = 1;
        this.state = stateHolder;
        this.viewModel = profileViewModel;
    }

    public ContactInfoContent(ProfileViewModel profileViewModel, StateHolder stateHolder) {
        this.kind = 0;
        this.viewModel = profileViewModel;
        this.state = stateHolder;
    }

    /**
     * Receives the layout scope, the composer and the changed-flags int, and always returns the
     * unit value.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The composer returns this sentinel from rememberedValue when a slot holds nothing yet;
        // it is compared by identity below.
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        StateHolder stateHolder = this.state;
        switch (b) {
            case 0:
                LayoutModifiers layoutModifiers = (LayoutModifiers) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutModifiers.getClass();
                // z is false only when bit 4 is set and bit 0 is clear: flags 16 give false, and
                // 17 or 0 give true. shouldExecute takes bit 0 and z to decide whether the body
                // runs.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    // The employee-number row appears only for a number above zero; zero or a
                    // negative value hides it.
                    if (((ListUiState) stateHolder.getValue()).employeeNumber > 0) {
                        // Each side of this conditional opens its own replaceable group, and the
                        // single endGroup after the if closes whichever one opened. This keeps the
                        // group structure balanced whether or not the row is shown.
                        composerImpl.startReplaceableGroup(-836026395);
                        // Lazily built static icon. The first call builds it from path commands
                        // and stores it in IconCache.badge, and later calls reuse the cached
                        // vector.
                        ImageVector imageVector = IconCache.badge;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Badge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = ColorIndex.VALUE;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorLong.Black);
                            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                            pathBuilder.moveTo(20.0f, 7.0f);
                            pathBuilder.horizontalLineToRelative(-5.0f);
                            pathBuilder.verticalLineTo(4.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.curveTo(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.horizontalLineTo(4.0f);
                            pathBuilder.curveTo(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f);
                            pathBuilder.verticalLineToRelative(11.0f);
                            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(16.0f);
                            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.verticalLineTo(9.0f);
                            pathBuilder.curveTo(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.0f, 12.0f);
                            pathBuilder.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                            pathBuilder.quadTo(9.83f, 15.0f, 9.0f, 15.0f);
                            pathBuilder.quadToRelative(-1.5f, -0.67f, -1.5f, -1.5f);
                            pathBuilder.quadTo(8.17f, 12.0f, 9.0f, 12.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 18.0f);
                            pathBuilder.horizontalLineTo(6.0f);
                            pathBuilder.verticalLineToRelative(-0.75f);
                            pathBuilder.curveToRelative(0.0f, -1.0f, 2.0f, -1.5f, 3.0f, -1.5f);
                            pathBuilder.quadToRelative(3.0f, 0.5f, 3.0f, 1.5f);
                            pathBuilder.verticalLineTo(18.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 9.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineTo(4.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineTo(9.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0f, 16.5f);
                            pathBuilder.horizontalLineToRelative(-4.0f);
                            pathBuilder.verticalLineTo(15.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.verticalLineTo(16.5f);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0f, 13.5f);
                            pathBuilder.horizontalLineToRelative(-4.0f);
                            pathBuilder.verticalLineTo(12.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.verticalLineTo(13.5f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                            imageVector = imageVectorBuilder.build();
                            IconCache.badge = imageVector;
                        }
                        // The number is shown as decimal text through String.valueOf, and a thin
                        // divider follows the row.
                        UiComponentsKt.ListItemRow(imageVector, "No. de empleado", String.valueOf(((ListUiState) stateHolder.getValue()).employeeNumber), 0L, 0L, null, null, composerImpl, 48, 248);
                        UiComponentsKt.ThinDivider(composerImpl, 0);
                    } else {
                        composerImpl.startReplaceableGroup(-843522722);
                    }
                    composerImpl.endGroup(false);
                    // The email row needs both the hasEmail flag and an address that
                    // StringUtils.isBlank does not reject. A true flag with a blank address still
                    // hides the row.
                    if (((ListUiState) stateHolder.getValue()).hasEmail && !StringUtils.isBlank(((ListUiState) stateHolder.getValue()).email)) {
                        composerImpl.startReplaceableGroup(-835681923);
                        // Same lazy caching as the badge icon, held in IconSet.email.
                        ImageVector imageVector2 = IconSet.email;
                        if (imageVector2 == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i2 = ColorIndex.VALUE;
                            SolidColorBrush solidColorBrush2 = new SolidColorBrush(ColorLong.Black);
                            IconPathBuilder pathBuilder2 = new IconPathBuilder((byte) 2);
                            pathBuilder2.moveTo(20.0f, 4.0f);
                            pathBuilder2.lineTo(4.0f, 4.0f);
                            pathBuilder2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder2.lineTo(2.0f, 18.0f);
                            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.horizontalLineToRelative(16.0f);
                            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.lineTo(22.0f, 6.0f);
                            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(20.0f, 8.0f);
                            pathBuilder2.lineToRelative(-8.0f, 5.0f);
                            pathBuilder2.lineToRelative(-8.0f, -5.0f);
                            pathBuilder2.lineTo(4.0f, 6.0f);
                            pathBuilder2.lineToRelative(8.0f, 5.0f);
                            pathBuilder2.lineToRelative(8.0f, -5.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder2, pathBuilder2.nodes, solidColorBrush2);
                            imageVector2 = imageVectorBuilder2.build();
                            IconSet.email = imageVector2;
                        }
                        UiComponentsKt.ListItemRow(imageVector2, "Correo", ((ListUiState) stateHolder.getValue()).email, 0L, 0L, null, null, composerImpl, 48, 248);
                        UiComponentsKt.ThinDivider(composerImpl, 0);
                    } else {
                        // Uses the same empty-group key as the employee-number branch, so the
                        // endGroup below closes a group in either case.
                        composerImpl.startReplaceableGroup(-843522722);
                    }
                    composerImpl.endGroup(false);
                    // The phone icon is cached the same way. Unlike the two rows above, the phone
                    // row is always shown, sits in no conditional group and has no divider after
                    // it.
                    ImageVector imageVector3 = GeoCheckUtils.phoneIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = ColorIndex.VALUE;
                        SolidColorBrush solidColorBrush3 = new SolidColorBrush(ColorLong.Black);
                        IconPathBuilder pathBuilder3 = new IconPathBuilder((byte) 2);
                        pathBuilder3.moveTo(6.62f, 10.79f);
                        pathBuilder3.curveToRelative(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f);
                        pathBuilder3.lineToRelative(2.2f, -2.2f);
                        pathBuilder3.curveToRelative(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f);
                        pathBuilder3.curveToRelative(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f);
                        pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder3.verticalLineTo(20.0f);
                        pathBuilder3.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder3.curveToRelative(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f);
                        pathBuilder3.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder3.horizontalLineToRelative(3.5f);
                        pathBuilder3.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f);
                        pathBuilder3.curveToRelative(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f);
                        pathBuilder3.lineToRelative(-2.2f, 2.2f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder3, pathBuilder3.nodes, solidColorBrush3);
                        imageVector3 = imageVectorBuilder3.build();
                        GeoCheckUtils.phoneIcon = imageVector3;
                    }
                    // A blank phone shows the linking prompt instead of a number. Otherwise the
                    // number gets the "+52 " prefix, so "5512345678" displays as "+52 5512345678".
                    String str = StringUtils.isBlank(((ListUiState) stateHolder.getValue()).phone) ? "No vinculado · toca para vincular" : "+52 ".concat(((ListUiState) stateHolder.getValue()).phone);
                    ProfileViewModel profileViewModel = this.viewModel;
                    // The click handler sits in a composer slot. It is rebuilt only when the view
                    // model instance changed or the slot is still empty, so recompositions reuse
                    // the same handler object.
                    boolean changed = composerImpl.changed(profileViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == emptyValue) {
                        // Wraps a reference to showPhoneDialog on the view model; it is stored in
                        // the slot and also used right away.
                        ActionInvoker actionInvoker = new ActionInvoker(0, profileViewModel, ProfileViewModel.class, "showPhoneDialog", "showPhoneDialog()V", 0, (byte) 9);
                        composerImpl.updateRememberedValue(actionInvoker);
                        rememberedValue = actionInvoker;
                    }
                    // The remembered handler goes into the function argument that the other two
                    // rows leave null, and the final flag is 184 rather than 248.
                    UiComponentsKt.ListItemRow(imageVector3, "Teléfono", str, 0L, 0L, null, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 48, 184);
                } else {
                    // The composer declined to run the body, so all three rows keep their previous
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Kind 1 handles the branch list and uses the same skipping check as kind 0.
            default:
                LayoutModifiers layoutModifiers2 = (LayoutModifiers) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                layoutModifiers2.getClass();
                boolean z2 = (intValue3 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue3 & 1, z2)) {
                    // Iterates the state's branches in list order, cast to a list of Branch; an
                    // empty list renders nothing.
                    for (Branch branch : (List<Branch>) ((ListUiState) stateHolder.getValue()).branches) {
                        // The surface content is a remembered composable lambda under a fixed key,
                        // capturing this branch.
                        ContentBlock content = ComposableLambdaCache.rememberComposableLambda(318044688, new BranchComposable(branch, (byte) 2), composerImpl2);
                        ProfileViewModel profileViewModel2 = this.viewModel;
                        // Uses a bitwise | rather than || so both change checks always run. This
                        // keeps the composer's slot reads in the same order on every pass, even
                        // when the view model check alone is true.
                        boolean changed2 = composerImpl2.changed(profileViewModel2) | composerImpl2.changedInstance(branch);
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            // Rebuilt only when the view model or this branch changed; it captures
                            // both.
                            rememberedValue2 = new DispatchingLambda2(profileViewModel2, branch, (byte) 21);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        // The remembered lambda is passed as the surface's zero-argument function,
                        // so each branch gets its own handler.
                        ComponentSurface.render(content, (ZeroArgFunction) rememberedValue2, null, false, null, null, composerImpl2, 6);
                    }
                } else {
                    // Skipping keeps the previously composed branch surfaces as they are.
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
