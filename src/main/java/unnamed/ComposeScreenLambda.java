/*
 * Runs one of twenty-one branches chosen by caseId, using the two captured objects and the two
 * arguments given to invoke. Most branches cast the captures to the types that case expects and
 * forward them, with the composer, to a screen or section composable. The others build their
 * content inline once composerImpl.O accepts the change bits, and several keep a handler object in
 * the composer between passes. Case 10 takes two strings instead, clears the login error and hands
 * them to a callback. A caseId paired with captures of the wrong types fails with
 * ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;


import com.brasario.checador.data.model.AttendanceRecord;
import com.brasario.checador.data.model.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 19 each have a case, and every other byte value,
     * negatives included, runs the default branch, which expects a ProfileViewModel and a
     * StateHolder.
     */
    public final byte caseId;
    /**
     * First captured value, whose type depends on caseId: for example an ActionTarget for case 0,
     * and a String for cases 8, 11, 13 and 16.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ComposeScreenLambda(byte caseId, int arity, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Produces the same fields as the four-argument constructor, with caseId given after the two
     * captures.
     */
    public ComposeScreenLambda(Object firstArg, Object secondArg, byte caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Each caseId stands for a different composable body sharing this class.
    @Override
    public final Object invoke(Object param1, Object param2) {
        // In every branch except case 10, param1 is the Composer and param2 an Integer of change
        // bits; case 10 receives two Strings instead. Every branch returns UnitValue.a.
        byte id = this.caseId;
        // Compared by identity with the value from composerImpl.L; a match causes a new handler to
        // be built and passed to h0 even when no input check returned true.
        Object compressionCodec = ComposerEmptyMarker.a;
        UnitValue unitValue = UnitValue.a;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (id) {
            case 0: {
                ActionTarget actionTarget = (ActionTarget) first;
                ViewStateHolder viewStateHolder = (ViewStateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                // Uses the low two bits of the flags: changed is false only when they equal 2, so
                // 2 and 6 give false while 0, 1 and 3 give true; skipFlag is bit 0 alone. Both go
                // to composerImpl.O, and when it returns false the branch calls R and emits
                // nothing else.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // The non-short-circuit | makes both checks run on every pass, even when the
                    // first already returned true.
                    boolean invalid = composerImpl.f(actionTarget) | composerImpl.h(viewStateHolder);
                    Object remembered = composerImpl.L();
                    // A new DispatchingLambda2 with branch byte 1 is made only when a check
                    // returned true or L gave the marker; otherwise the stored instance is reused,
                    // so the same handler object is passed on later passes.
                    if (invalid || remembered == compressionCodec) {
                        remembered = new DispatchingLambda2(actionTarget, viewStateHolder, (byte) 1);
                        composerImpl.h0(remembered);
                    }
                    CameraSwitchIconCache.l((ZeroArgFunction) remembered, null, false, null, null, null, IconCache.buttonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 1: {
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                Composer composer = (Composer) param1;
                // Forwarding branches like this one ignore param2 and pass UiUtils.mixBits(1)
                // instead; cases 6 and 11 pass mixBits(49) and mixBits(55).
                AccountScreensKt.ChangePasswordScreen(zeroArgFunction, settingsViewModel, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 2: {
                StateHolder mutableStateHolder = (StateHolder) first;
                StateHolder mutableStateHolder2 = (StateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // The flag is true only when the first holder's Boolean is true and the
                    // CompanyState in the second has enabled set; && skips reading the second
                    // holder when the first is false, and a null Boolean would throw on unboxing.
                    GeoUtils.l0.n(((Boolean) mutableStateHolder.getValue()).booleanValue()
                            && ((CompanyState) mutableStateHolder2.getValue()).enabled, null, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 3: {
                SinkHolder sinkHolder = (SinkHolder) first;
                Collection collection = (Collection) second;
                Composer composer = (Composer) param1;
                ro3.m(sinkHolder, collection, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 4: {
                UserProfile userProfile = (UserProfile) first;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) second;
                Composer composer = (Composer) param1;
                IconCache.profileSection(userProfile, zeroArgFunction, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 5: {
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) first;
                BranchViewModel branchViewModel = (BranchViewModel) second;
                Composer composer = (Composer) param1;
                AccountScreensKt.FaceEnrollmentScreen(zeroArgFunction, branchViewModel, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 6: {
                ComposeState composeState = (ComposeState) first;
                ContentBlock contentBlock = (ContentBlock) second;
                Composer composer = (Composer) param1;
                // The argument order differs from the other forwarding calls: the flags come first
                // and the ComposeState last.
                CoroutineRunner.framedContent(UiUtils.mixBits(49), contentBlock, composer, composeState);
                return unitValue;
            }
            case 7: {
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) first;
                KioskViewModel loginViewModel = (KioskViewModel) second;
                Composer composer = (Composer) param1;
                AttendanceScreenKt.loginSection(zeroArgFunction, loginViewModel, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 8: {
                String str = (String) first;
                ComposeState composeState = (ComposeState) second;
                Composer composer = (Composer) param1;
                AttendanceScreenKt.textBlock(str, composeState, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 9: {
                Callback callback = (Callback) first;
                ComposeState composeState = (ComposeState) second;
                Composer composer = (Composer) param1;
                // inputSection also takes the flags and composer ahead of the callback and the
                // state.
                AttendanceScreenKt.inputSection(UiUtils.mixBits(1), composer, callback, composeState);
                return unitValue;
            }
            case 10: {
                LoginViewModel loginViewModel2 = (LoginViewModel) first;
                TwoArgFunction suspendFunction2 = (TwoArgFunction) second;
                String str2 = (String) param1;
                String str3 = (String) param2;
                // The error is cleared before the callback runs, so whatever the callback sets
                // afterwards is not wiped by this call; no Composer is involved in this branch.
                loginViewModel2.clearError();
                suspendFunction2.invoke(str2, str3);
                return unitValue;
            }
            case 11: {
                String str4 = (String) first;
                ContentBlock contentBlock = (ContentBlock) second;
                Composer composer = (Composer) param1;
                LoginScreenKt.FormSection(str4, contentBlock, composer, UiUtils.mixBits(55));
                return unitValue;
            }
            case 12: {
                ArrayList arrayList = (ArrayList) first;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) second;
                Composer composer = (Composer) param1;
                HomeScreenKt.listSection(arrayList, zeroArgFunction, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 13: {
                String label = (String) first;
                StateHolder labelState = (StateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // Builds a node inline: the measure policy, the value from composerImpl.l and
                    // the modifier are gathered first, then the node is opened and each is written
                    // to its NodeSlots entry through ComposerUpdater.g.
                    ComposeBundle measurePolicy = e30.a(GeoCheckUtils.defaultArrangement, GeoUtils.V, composerImpl, 0);
                    int keyHash = composerImpl.P;
                    ek2 localMap = composerImpl.l();
                    ComposeState modifier = ro3.S(composerImpl, ModifierCompanion.a);
                    ApplierFn nodeFactory = NodeSlots.b;
                    composerImpl.a0();
                    // The boolean field composerImpl.O picks between k with NodeSlots.b and k0;
                    // the same field is read again in the keyHash check below.
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.k0();
                    }
                    ComposerUpdater.g(composerImpl, NodeSlots.f, measurePolicy);
                    ComposerUpdater.g(composerImpl, NodeSlots.e, localMap);
                    ComposeNodeSlot composeNodeSlot = NodeSlots.g;
                    // keyHash is written through ComposeKeyHelper.t when composerImpl.O is true or
                    // when the value from L is not equal to it by ObjectEquality.s.
                    if (composerImpl.O || !ObjectEquality.s(composerImpl.L(), keyHash)) {
                        ComposeKeyHelper.t(keyHash, composerImpl, keyHash, composeNodeSlot);
                    }
                    ComposerUpdater.g(composerImpl, NodeSlots.d, modifier);
                    // The fixed title is drawn on every pass; only the second line below depends
                    // on the two label strings.
                    ButtonText.b("GeoCheck", null, t20.d, 0L, a01.e, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196998, 0,
                            131034);
                    // Both branches call W with a different key and both reach the single o(false)
                    // after the if/else, so that call must stay outside it. No second line is
                    // drawn when hc3.L holds for both strings.
                    if (hc3.L(label) && hc3.L((String) labelState.getValue())) {
                        composerImpl.W(1417200784);
                    } else {
                        composerImpl.W(1427771567);
                        // Join the non-blank parts with a middle dot.
                        Iterable parts = (Iterable) ComposableRenderer.F(new String[]{label, (String) labelState.getValue()});
                        ArrayList nonBlank = new ArrayList<>();
                        // If hc3.L is false for the label and true for the state value, nonBlank
                        // holds only the label, so a single string reaches k20.g0 with the " · "
                        // separator.
                        for (Object part : parts) {
                            if (!hc3.L((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        ButtonText.b(k20.g0(nonBlank, " \u00b7 ", null, null, null, 62), null, ColorLong.b(t20.d, 0.8F),
                                SpacingFactory.f(12), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 131058);
                    }
                    // o(false) follows the W branches and o(true) comes last, after every slot
                    // write and text call, closing in the reverse of the a0 then W order.
                    composerImpl.o(false);
                    composerImpl.o(true);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 14: {
                RequestsViewModel requestsViewModel = (RequestsViewModel) first;
                StateHolder mutableStateHolder6 = (StateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    for (FieldEntry fieldEntry : (List<FieldEntry>) ComposableRenderer.F(new FieldEntry[]{
                            new FieldEntry(RequestType.TODOS, "Todos"), new FieldEntry(RequestType.PERMISOS, "Permisos"),
                            new FieldEntry(RequestType.VACACIONES, "Vacaciones"), new FieldEntry(RequestType.OTROS, "Otros")})) {
                        RequestType filter = (RequestType) fieldEntry.a;
                        String title = (String) fieldEntry.b;
                        boolean selected = ((SelectionValue) mutableStateHolder6.getValue()).filter == filter;
                        // Keying on filter.ordinal() ties each chip's handler to its own filter.
                        // Reordering the RequestType constants changes these keys.
                        boolean invalid = composerImpl.h(requestsViewModel) | composerImpl.d(filter.ordinal());
                        Object remembered = composerImpl.L();
                        if (invalid || remembered == compressionCodec) {
                            // Captures the view model and this entry's filter; byte 12 picks the
                            // branch inside DispatchingLambda2.
                            remembered = new DispatchingLambda2(requestsViewModel, filter, (byte) 12);
                            composerImpl.h0(remembered);
                        }
                        ZeroArgFunction onClick = (ZeroArgFunction) remembered;
                        // The chip label is wrapped by ComposableLambdaCache.a0 with key 286500997
                        // around a LabelContent holding this entry's title.
                        FilterChip.b(24576, 0L, 0L, ComposableLambdaCache.a0(286500997, new LabelContent(title, (byte) 1), composerImpl),
                                composerImpl, onClick, null, selected, false);
                    }
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 15: {
                SectionState sectionState = (SectionState) first;
                ContentBlock contentBlock = (ContentBlock) second;
                Composer composer = (Composer) param1;
                ComposableLambdaCache.sectionContent(sectionState, contentBlock, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 16: {
                String str8 = (String) first;
                String str9 = (String) second;
                Composer composer = (Composer) param1;
                AlarmScheduler.infoRow(str8, str9, composer, UiUtils.mixBits(1));
                return unitValue;
            }
            case 17: {
                Context context = (Context) first;
                AttendanceRecord attendanceRecord = (AttendanceRecord) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // Uses the same handler caching as case 0, checking the context through h and
                    // the record through f; the DispatchingLambda2 gets branch byte 18.
                    boolean invalid = composerImpl.h(context) | composerImpl.f(attendanceRecord);
                    Object remembered = composerImpl.L();
                    if (invalid || remembered == compressionCodec) {
                        remembered = new DispatchingLambda2(context, attendanceRecord, (byte) 18);
                        composerImpl.h0(remembered);
                    }
                    CameraSwitchIconCache.c((ZeroArgFunction) remembered, null, false, null, null, null, null, null,
                            ButtonContents.recordButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 18: {
                CheckInViewModel checkInViewModel = (CheckInViewModel) first;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    boolean invalid = composerImpl.h(checkInViewModel) | composerImpl.f(zeroArgFunction);
                    Object remembered = composerImpl.L();
                    if (invalid || remembered == compressionCodec) {
                        // Here the cached handler is a CheckInAction over the view model and the
                        // callback rather than a DispatchingLambda2.
                        remembered = new CheckInAction(checkInViewModel, zeroArgFunction, (byte) 1);
                        composerImpl.h0(remembered);
                    }
                    CameraSwitchIconCache.l((ZeroArgFunction) remembered, null, false, null, null, null,
                            ButtonContents.checkInButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            case 19: {
                ProfileViewModel profileSync = (ProfileViewModel) first;
                StateHolder mutableStateHolder7 = (StateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // The loading flag is checked first, so a loading state shows the zp2.a
                    // content even when the branch list is empty; the empty-list message appears
                    // only once loading is false.
                    if (((ListUiState) mutableStateHolder7.getValue()).loading) {
                        composerImpl.W(1752292976);
                        zp2.a(null, t20.b, 0.0f, 0L, 0, composerImpl, 48, 29);
                        composerImpl.o(false);
                    } else if (((ListUiState) mutableStateHolder7.getValue()).branches.isEmpty()) {
                        composerImpl.W(1752425997);
                        ButtonText.b("No hay sucursales activas en esta empresa.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
                        composerImpl.o(false);
                    } else {
                        composerImpl.W(1752584159);
                        boolean expanded = ((ListUiState) mutableStateHolder7.getValue()).menuExpanded;
                        boolean invalid = composerImpl.h(profileSync);
                        Object remembered = composerImpl.L();
                        if (invalid || remembered == compressionCodec) {
                            // Bound to ProfileViewModel.setMenuExpanded, whose descriptor (Z)V
                            // takes one boolean; it is rebuilt only when h returns true for the
                            // view model or L gave the marker.
                            remembered = new ScreenEventHandler(1, profileSync, ProfileViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, (byte) 19);
                            composerImpl.h0(remembered);
                        }
                        // The expanded flag comes from menuExpanded, and the menu body is a
                        // BranchMenuContent given the same view model and holder, so it reads the
                        // same ListUiState.
                        Dispatchers2.b(expanded, (Callback) (dh1) remembered, androidx.compose.foundation.layout.d.a,
                                ComposableLambdaCache.a0(-1486176046, new BranchMenuContent(profileSync, mutableStateHolder7), composerImpl),
                                composerImpl, 3456, 0);
                        composerImpl.o(false);
                    }
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
            default: {
                ProfileViewModel profileViewModel = (ProfileViewModel) first;
                StateHolder mutableStateHolder8 = (StateHolder) second;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(skipFlag, changed)) {
                    // The text field shows phoneInput from the current state, and its change
                    // handler targets onPhoneInputChange, whose descriptor takes a single String.
                    String phoneInput = ((ListUiState) mutableStateHolder8.getValue()).phoneInput;
                    boolean invalid = composerImpl.h(profileViewModel);
                    Object remembered = composerImpl.L();
                    if (invalid || remembered == compressionCodec) {
                        // Unlike the other branches, the handler is passed to h0 before it is
                        // assigned to remembered; the result is the same.
                        ScreenEventHandler handler = new ScreenEventHandler(1, profileViewModel, ProfileViewModel.class, "onPhoneInputChange",
                                "onPhoneInputChange(Ljava/lang/String;)V", 0, (byte) 21);
                        composerImpl.h0(handler);
                        remembered = handler;
                    }
                    dh1 onPhoneChange = (dh1) remembered;
                    hi1 keyboardOptions = new hi1(0, 4, 0, 123);
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d.a;
                    tg2.b(phoneInput, (Callback) onPhoneChange, fillModifier, false, false, null, ComposableRenderer.phoneFieldLabel, null, null, null,
                            ComposableRenderer.phoneFieldPrefix, null, keyboardOptions, null, true, 0, 0, null, null, composerImpl, 1573248, 12779526, 8223672);
                } else {
                    composerImpl.R();
                }
                return unitValue;
            }
        }
    }
}
