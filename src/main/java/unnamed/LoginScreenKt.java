/*
 * Draws a login screen with direct Compose runtime calls. LoginScreen reads LoginUiState from the
 * LoginViewModel's state flow and starts effects keyed on the preset values, the error message and
 * the login-success flag. It then lays out a logo, a company header, a username field and either
 * the normal password and login controls or CreatePasswordForm, plus a settings icon and an
 * optional setup dialog. FormSection wraps each field in a labelled column, and
 * PasswordRequirements with RequirementItem renders the password checklist. Each composable opens
 * a restart group, computes dirty bits, runs or skips its body, closes the group and registers an
 * updater holding its arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;

public abstract class LoginScreenKt {

    public static final int stable;
    /**
     * validColor and invalidColor are built once in the static initializer through
     * ObjectEquality.colorOf. RequirementItem reads them to tint both the icon and the label of
     * each checklist row.
     */
    public static final long validColor;
    public static final long invalidColor;

    static {
        stable = 0;
        validColor = ObjectEquality.colorOf(4281236786L);
        invalidColor = ObjectEquality.colorOf(4287273904L);
    }

    /**
     * Renders the create-password variant of the form: a title, the new and confirm fields inside
     * FormSection, the live checklist, a submit button and a close text button. All values come
     * from state, and every user action is forwarded to the callbacks it receives. LoginScreen
     * passes 0 as changed, so every change bit is computed here.
     */
    public static final void CreatePasswordForm(LoginUiState state, ZeroArgFunction onKeyboardDone, Callback onNewPasswordChange, Callback onConfirmPasswordChange, ZeroArgFunction onToggleNewPasswordVisible, ZeroArgFunction onToggleConfirmPasswordVisible, ZeroArgFunction onSubmit, ZeroArgFunction onClose, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1948050308);
        // Each parameter owns a 3-bit slot: 4 shifted into the slot means changed and 2 means
        // unchanged. For example, state uses 4 or 2, onKeyboardDone 32 or 16, and onClose 8388608
        // (4<<21) or 4194304 (2<<21). changedInstance compares callbacks by reference, so a
        // freshly allocated lambda counts as changed even if it behaves identically.
        int dirty = changed | (composer2.changed(state) ? 4 : 2) | (composer2.changedInstance(onKeyboardDone) ? 32 : 16)
                | (composer2.changedInstance(onNewPasswordChange) ? 256 : 128)
                | (composer2.changedInstance(onConfirmPasswordChange) ? 2048 : 1024)
                | (composer2.changedInstance(onToggleNewPasswordVisible) ? 16384 : 8192)
                | (composer2.changedInstance(onToggleConfirmPasswordVisible) ? 131072 : 65536)
                | (composer2.changedInstance(onSubmit) ? 1048576 : 524288)
                | (composer2.changedInstance(onClose) ? 8388608 : 4194304);
        // The mask 0x492493 keeps bit 0 plus the "unchanged" bit (value 2) of all eight slots. It
        // equals 4793490 (0x492492) only when every slot reports unchanged and bit 0 is clear;
        // only then is the second argument false and the body may be skipped. Example: if state
        // changed, slot 0 holds 4 instead of 2, bit 1 is missing, the comparison differs and the
        // body runs.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            long titleColor = AppColors.textPrimary;
            FontWeights titleWeight = FontWeights.semiBold;
            long titleSize = SpacingFactory.sp(16);
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            ButtonText.text("Cree su contraseña de acceso", fillMaxWidth, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200118, 0, 131024);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 12.0f));
            // The new-password slot receives state plus the two new-password callbacks and is
            // wrapped by ComposableLambdaCache.rememberLambda under a fixed key. The 54 passed to
            // FormSection is 6 in each of its two 3-bit slots, marking both arguments as static.
            FormSection("Contraseña", ComposableLambdaCache.rememberLambda(1080312608, new PasswordFieldSlot(state, onNewPasswordChange, onToggleNewPasswordVisible, (byte) 3), composer2), composer2, 54);
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 12.0f));
            // Only the confirm field's slot receives onKeyboardDone and onSubmit besides its own
            // callbacks, so any keyboard-action handling for the form is decided inside
            // ConfirmFieldSlot.
            FormSection("Confirmar contraseña", ComposableLambdaCache.rememberLambda(2015932937, new ConfirmFieldSlot(state, onKeyboardDone, onSubmit, onConfirmPasswordChange, onToggleConfirmPasswordVisible), composer2), composer2, 54);
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 12.0f));
            String newPassword = state.newPassword;
            boolean loading = state.isLoading;
            // The checklist gets only the new password text. Passing 0 lets PasswordRequirements
            // compute its own change bit from composer2.changed(password).
            PasswordRequirements(newPassword, composer2, 0);
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 20.0f));
            // The checklist below is display only. Enabling the submit button depends on
            // UiUtils.isStrongPassword, on not loading, and on the confirmation matching exactly
            // (case-sensitive equals).
            boolean canSubmit = !loading && UiUtils.isStrongPassword(newPassword) && newPassword.equals(state.confirmPassword);
            Modifier submitModifier = SizeKt.height(fillMaxWidth, 52.0f);
            RippleDefaults rippleDefaults = ButtonStyles.rippleDefaults;
            ButtonColorSet colors = ButtonStyles.buttonColors(AppColors.primary, AppColors.surface, composer2, 12);
            // dirty >> 18 & 0xe moves onSubmit's slot down to slot 0, the first parameter of
            // filledButton. Example: a changed onSubmit sets 1048576 (4<<18); shifting by 18 gives
            // 4, and & 0xe keeps it, so the button sees its click parameter as changed. The button
            // content is a remembered LoginIconSlot that reads state.
            RadioDefaults.filledButton(onSubmit, submitModifier, canSubmit, RoundedShape.rounded(12.0f), colors, null, null, null, ComposableLambdaCache.rememberLambda(-243436140, new LoginIconSlot(state, (byte) 1), composer2), composer2, dirty >> 18 & 0xe | 0x30000030, 480);
            // Same shifting for onClose: 8388608 >> 21 is 4 when the callback changed and 2 when
            // it did not. The close button is disabled while loading, so the form can't be
            // dismissed mid-request; its content comes from IconSet.closeContent.
            RadioDefaults.textButton(onClose, null, !loading, null, null, null, IconSet.closeContent, composer2, dirty >> 21 & 0xe | 0x30000000, 506);
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 24.0f));
        } else {
            // Skipping leaves every node emitted in the previous pass untouched, so nothing inside
            // the form is recomputed when all slots are unchanged.
            composer2.skipToGroupEnd();
        }
        // When the runtime returns a scope, its block is set to an updater holding the same
        // arguments and the caller's original changed value. That lets a later restart recompose
        // just this form without going through LoginScreen.
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CreatePasswordFormUpdater(state, onKeyboardDone, onNewPasswordChange, onConfirmPasswordChange, onToggleNewPasswordVisible, onToggleConfirmPasswordVisible, onSubmit, onClose, changed);
        }
    }

    /**
     * Emits a full-width column with top arrangement and start alignment. It shows the title in
     * the secondary text color at 13sp with 6 of padding on one side, then invokes content
     * directly below it. Every caller in this class passes 54, marking title and content as
     * static.
     */
    public static final void FormSection(String title, ContentBlock content, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(478046600);
        // With changed = 54 (binary 110110), 54 & 0x13 keeps bits 1 and 4, giving 18. The second
        // argument is then false and the composer may skip the section. A caller passing 0 would
        // give 0 != 18 and force the body to run.
        if (composer2.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            ComposeBundle columnPolicy = BoxLayout.rememberBox(ViewModelBackedScreen.arrangementTop, GeoUtils.start, composer2, 0);
            int keyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposeKeyHelper.materializeModifier(composer2, fillMaxWidth);
            NodeFactory nodeFactory = NodeSlots.constructor;
            // The node sequence is shared by every layout in this class. While inserting, a node
            // is created from NodeSlots.constructor; on later passes the existing node is reused,
            // and the measure policy, composition locals, key hash and modifier are reapplied in
            // that order.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, NodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer2, NodeSlots.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = NodeSlots.setCompositeKeyHash;
            // The compound key hash is written only on first insert or when the remembered hash
            // differs from the current one, which avoids a node update on every recomposition.
            if (composer2.inserting || !ObjectEquality.areEqual(composer2.rememberedValue(), keyHash)) {
                NodeUpdater.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composer2, NodeSlots.setModifier, materialized);
            long labelColor = AppColors.textSecondary;
            long labelSize = SpacingFactory.sp(13);
            ButtonText.text(title, PaddingKt.paddingSides(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 6.0f, 7), labelColor, labelSize, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer2, 3510, 0, 131056);
            SlotInvoker.invokeSlot(6, content, composer2, true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures title, content and the original changed value, so a
            // restart redraws the section with the same label and slot.
            endRestartGroup.block = new ComposeScreenLambda((byte) 11, changed, title, content);
        }
    }

    /**
     * Builds the whole login screen. The six preset values feed only LoginPresetEffect and its
     * keys, onLoginClick feeds the login-success effect, and onKioskClick feeds both the kiosk
     * button and the setup dialog's scan callback. loginViewModel is treated as a default
     * parameter: it is resolved from the ViewModelStoreOwner unless this is a skipping restart.
     */
    public static final void LoginScreen(String presetCompanyCode, String presetCompanyName, String presetBranchCode, String presetBranchName, boolean presetFlag, String presetValue, TwoArgFunction onLoginClick, TwoArgFunction onKioskClick, LoginViewModel loginViewModel, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1484135385);
        // The nine slots follow the same 4 = changed / 2 = unchanged pattern, with the view-model
        // slot at shift 24. OR-ing in 0x2000000 presets that slot to 2. After defaults are
        // resolved, & 0xf1ffffff clears bits 25 to 27 (0x0e000000), so later checks ignore the
        // view-model slot and use changedInstance(viewModel) instead.
        int dirty = changed | (composer2.changed(presetCompanyCode) ? 4 : 2) | (composer2.changed(presetCompanyName) ? 32 : 16)
                | (composer2.changed(presetBranchCode) ? 256 : 128) | (composer2.changed(presetBranchName) ? 2048 : 1024)
                | (composer2.changed(presetFlag) ? 16384 : 8192) | (composer2.changed(presetValue) ? 131072 : 65536)
                | (composer2.changedInstance(onLoginClick) ? 1048576 : 524288)
                | (composer2.changedInstance(onKioskClick) ? 8388608 : 4194304) | 0x2000000;
        LoginViewModel loginViewModel2;
        // The mask 0x2492493 extends the same skip test to nine slots. 38347922 is 0x2492492, so
        // the body may be skipped only when every slot, including the preset view-model slot,
        // reports unchanged and bit 0 is clear.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer2.startDefaults();
            LoginViewModel viewModel;
            int dirtyDefaults;
            // On a restart where bit 0 of changed is set and the composer is not skipping, the
            // defaults group is skipped and the view model passed in is reused. Otherwise a fresh
            // lookup runs through the current owner.
            if ((changed & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                dirtyDefaults = dirty & 0xf1ffffff;
                viewModel = loginViewModel;
            } else {
                // A missing ViewModelStoreOwner ends the call here: Errors.illegalState receives
                // the message and the return follows, so no UI is emitted.
                ViewModelStoreOwner current = ViewModelOwners.current(composer2);
                if (current == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras. Any other owner gets CreationExtrasDefaults.empty. Both are
                // handed to ComposerUpdater.viewModel with the owner and the LoginViewModel class.
                CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty;
                viewModel = (LoginViewModel) ComposerUpdater.viewModel(ReflectionHelper.createKotlinClass(LoginViewModel.class), current, null, creationExtras, composer2);
                dirtyDefaults = dirty & 0xf1ffffff;
            }
            composer2.endDefaults();
            // uiState is the remembered adapter over viewModel.uiState. Each getValue below reads
            // the current LoginUiState, so branches in a single pass all see that pass's snapshot
            // value.
            StateHolder uiState = StateAdapters.rememberStateFlow(viewModel.uiState, composer2);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer2.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The scroll state is remembered across recompositions and later drives the column's
            // vertical scroll, so the scroll position survives state changes.
            IconPadding scrollState = SettingsIcons.rememberScrollState(composer2);
            Object[] presetKeys = {presetCompanyCode, presetCompanyName, presetBranchCode, presetBranchName, presetFlag, presetValue};
            // Rebuild test for the preset effect. It checks the changed value (4 in the slot) of
            // all six presets: code 0xe==4, name 0x70==32, branch code 0x380==256, branch name
            // 0x1c00==2048, flag 0xe000==16384, value 0x70000==131072. It also checks whether the
            // view model instance changed.
            boolean presetChanged = (dirtyDefaults & 0xe) == 4 | (0xe000 & dirtyDefaults) == 16384 | composer2.changedInstance(viewModel)
                    | (dirtyDefaults & 0x70) == 32 | (dirtyDefaults & 0x380) == 256
                    | (dirtyDefaults & 0x1c00) == 2048 | (0x70000 & dirtyDefaults) == 131072;
            // Remember pattern used throughout: compute a change flag, read the next remembered
            // slot, and rebuild and store the object when the flag is set or the slot holds
            // ComposerEmptyMarker.EMPTY on first composition. Each rememberedValue call consumes
            // the next slot, so these blocks must run in the same order on every pass.
            Object presetEffect = composer2.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (presetChanged || presetEffect == empty) {
                presetEffect = new LoginPresetEffect(presetCompanyCode, presetFlag, viewModel, presetCompanyName, presetBranchCode, presetBranchName, presetValue);
                composer2.updateRememberedValue(presetEffect);
            }
            // The effect is keyed on the six preset values themselves, not on the lambda. A new
            // LoginPresetEffect instance alone does not relaunch it; a change in any preset does.
            EffectsKt.launchedEffectKeys(presetKeys, (Function2) presetEffect, composer2);
            String message = ((LoginUiState) uiState.getValue()).errorMessage;
            // The message effect captures uiState, context and viewModel and is rebuilt when any
            // of them changes. It is launched keyed on the current errorMessage, so it relaunches
            // whenever that text changes.
            boolean messageChanged = composer2.changed(uiState) | composer2.changedInstance(context) | composer2.changedInstance(viewModel);
            Object messageEffect = composer2.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new ActionLambda(uiState, context, viewModel, null, (byte) 6);
                composer2.updateRememberedValue(messageEffect);
            }
            EffectsKt.launchedEffect(composer2, (Function2) messageEffect, message);
            Boolean loginSuccess = ((LoginUiState) uiState.getValue()).isLoginSuccess;
            // The success effect is rebuilt when uiState changes, when the view model changes, or
            // when onLoginClick's slot reports changed: (dirtyDefaults & 0x380000) == 1048576,
            // which is 4<<18.
            boolean loginChanged = composer2.changed(uiState) | (dirtyDefaults & 0x380000) == 1048576 | composer2.changedInstance(viewModel);
            Object loginEffect = composer2.rememberedValue();
            if (loginChanged || loginEffect == empty) {
                loginEffect = new ActionLambda(onLoginClick, viewModel, uiState, (byte) 7);
                composer2.updateRememberedValue(loginEffect);
            }
            // Keyed on isLoginSuccess, so the effect restarts each time it turns true or false.
            EffectsKt.launchedEffect(composer2, (Function2) loginEffect, loginSuccess);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            // The outer box fills the screen with top-start alignment. The background is drawn
            // first, then the scrolling column, then the settings icon, so later children are
            // drawn over earlier ones.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(GeoUtils.topStart, false);
            int boxKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer2.currentCompositionLocalMap();
            Modifier boxModifier = ComposeKeyHelper.materializeModifier(composer2, fillMaxSize);
            NodeFactory nodeFactory = NodeSlots.constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composer2, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSlots.setCompositionLocalMap;
            ComposerUpdater.set(composer2, setLocalMap, boxLocalMap);
            NodeSetter setKeyHash = NodeSlots.setCompositeKeyHash;
            if (composer2.inserting || !ObjectEquality.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                NodeUpdater.updateCompositeKeyHash(boxKeyHash, composer2, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSlots.setModifier;
            ComposerUpdater.set(composer2, setModifier, boxModifier);
            Backgrounds.screenBackground(null, composer2, 0);
            // verticalScroll is applied before the padding, so the 32 symmetric padding and the 56
            // and 32 side padding sit inside the scrolled content and scroll with it.
            Modifier columnModifier = PaddingKt.paddingSides(PaddingKt.paddingSymmetric(SettingsIcons.verticalScroll(fillMaxSize, scrollState, true),
                    32.0f, 0.0f, 2), 0.0f, 56.0f, 0.0f, 32.0f, 5);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ComposeBundle columnPolicy = BoxLayout.rememberBox(ViewModelBackedScreen.arrangementTop, centerHorizontally, composer2, 48);
            int columnKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer2.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeKeyHelper.materializeModifier(composer2, columnModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer2, setLocalMap, columnLocalMap);
            if (composer2.inserting || !ObjectEquality.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                NodeUpdater.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composer2, setModifier, columnMaterialized);
            AppIcons.logo(null, composer2, 0);
            // If companyName is blank, a hint to open the gear settings replaces the whole company
            // header.
            boolean noCompany = StringUtils.isBlank(((LoginUiState) uiState.getValue()).companyName);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (!noCompany) {
                // Each branch opens its own replaceable group key, so switching between the
                // company header and the hint replaces the group instead of reusing its nodes. The
                // key 630262463 is an empty group for branches that draw nothing.
                composer2.replaceableGroup(635248813);
                SettingsIcons.spacer(composer2, SizeKt.height(companion, 12.0f));
                ButtonText.text(((LoginUiState) uiState.getValue()).companyName, null, AppColors.textPrimary, SpacingFactory.sp(15), FontWeights.medium, 0L, LocalTextStyle2.centerAlign(), 0L, 0, false, 0, 0, null, composer2,
                        200064, 0, 130514);
                // The branch name is shown under the company name only when it is not blank. An
                // empty inner group is opened otherwise so the two closes below stay balanced.
                if (!StringUtils.isBlank(((LoginUiState) uiState.getValue()).branchName)) {
                    composer2.replaceableGroup(635616442);
                    String branchName = ((LoginUiState) uiState.getValue()).branchName;
                    long branchColor = AppColors.textSecondary;
                    long branchSize = SpacingFactory.sp(13);
                    ButtonText.text(branchName, PaddingKt.paddingSides(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), branchColor, branchSize, null, 0L,
                            LocalTextStyle2.centerAlign(), 0L, 0, false, 0, 0, null, composer2, 3504, 0, 130544);
                } else {
                    composer2.replaceableGroup(630262463);
                }
                // These two closes end the inner branch-name group and then the outer company
                // group, in that order.
                composer2.endReplaceableGroup(false);
                composer2.endReplaceableGroup(false);
            } else {
                composer2.replaceableGroup(635958682);
                SettingsIcons.spacer(composer2, SizeKt.height(companion, 12.0f));
                ButtonText.text("Toque el engrane para configurar empresa y sucursal", null, AppColors.textSecondary, SpacingFactory.sp(13), null, 0L, LocalTextStyle2.centerAlign(),
                        0L, 0, false, 0, 0, null, composer2, 3462, 0, 130546);
                composer2.endReplaceableGroup(false);
            }
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 28.0f));
            // The username field's slot receives the view model and uiState. 54 marks both
            // FormSection arguments as static.
            FormSection("Usuario", ComposableLambdaCache.rememberLambda(-1088597753, new UsernameSlot(viewModel, uiState, (byte) 1), composer2), composer2, 54);
            SettingsIcons.spacer(composer2, SizeKt.height(companion, 16.0f));
            ReadableState stateRef;
            // createPasswordMode swaps the password field, login, kiosk and create buttons for
            // CreatePasswordForm. The settings icon and setup dialog after this block are shown in
            // both modes.
            if (((LoginUiState) uiState.getValue()).createPasswordMode) {
                composer2.replaceableGroup(637598086);
                LoginUiState value = (LoginUiState) uiState.getValue();
                boolean keyboardChanged = composer2.changedInstance(keyboardController);
                Object rememberedDone = composer2.rememberedValue();
                // The done callback wraps the software keyboard controller. It is rebuilt only
                // when that controller instance changes, not when the view model does.
                if (keyboardChanged || rememberedDone == empty) {
                    rememberedDone = new StatusLambda(keyboardController, (byte) 3);
                    composer2.updateRememberedValue(rememberedDone);
                }
                ZeroArgFunction onKeyboardDone = (ZeroArgFunction) rememberedDone;
                boolean newPasswordChanged = composer2.changedInstance(viewModel);
                Object rememberedNewPassword = composer2.rememberedValue();
                // The text-change and toggle callbacks are reference objects built from the view
                // model, LoginViewModel.class, a member name and its JVM signature. Each is
                // rebuilt only when changedInstance(viewModel) reports a new instance.
                if (newPasswordChanged || rememberedNewPassword == empty) {
                    rememberedNewPassword = new MutatingReference(1, viewModel, LoginViewModel.class, "onNewPasswordChange",
                            "onNewPasswordChange(Ljava/lang/String;)V", 0, (byte) 13);
                    composer2.updateRememberedValue(rememberedNewPassword);
                }
                Callback onNewPasswordChange = (Callback) (CallableReferenceBase) rememberedNewPassword;
                boolean confirmPasswordChanged = composer2.changedInstance(viewModel);
                Object rememberedConfirmPassword = composer2.rememberedValue();
                if (confirmPasswordChanged || rememberedConfirmPassword == empty) {
                    rememberedConfirmPassword = new MutatingReference(1, viewModel, LoginViewModel.class, "onConfirmPasswordChange",
                            "onConfirmPasswordChange(Ljava/lang/String;)V", 0, (byte) 14);
                    composer2.updateRememberedValue(rememberedConfirmPassword);
                }
                Callback onConfirmPasswordChange = (Callback) (CallableReferenceBase) rememberedConfirmPassword;
                boolean newVisibleChanged = composer2.changedInstance(viewModel);
                Object rememberedNewVisible = composer2.rememberedValue();
                if (newVisibleChanged || rememberedNewVisible == empty) {
                    rememberedNewVisible = new UiActionRunner(0, viewModel, LoginViewModel.class, "toggleNewPasswordVisible", "toggleNewPasswordVisible()V", 0,
                            (byte) 25);
                    composer2.updateRememberedValue(rememberedNewVisible);
                }
                ZeroArgFunction onToggleNewPasswordVisible = (ZeroArgFunction) (CallableReferenceBase) rememberedNewVisible;
                boolean confirmVisibleChanged = composer2.changedInstance(viewModel);
                Object rememberedConfirmVisible = composer2.rememberedValue();
                if (confirmVisibleChanged || rememberedConfirmVisible == empty) {
                    rememberedConfirmVisible = new UiActionRunner(0, viewModel, LoginViewModel.class, "toggleConfirmPasswordVisible", "toggleConfirmPasswordVisible()V", 0,
                            (byte) 26);
                    composer2.updateRememberedValue(rememberedConfirmVisible);
                }
                ZeroArgFunction onToggleConfirmPasswordVisible = (ZeroArgFunction) (CallableReferenceBase) rememberedConfirmVisible;
                boolean submitChanged = composer2.changedInstance(viewModel);
                Object rememberedSubmit = composer2.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new UiActionRunner(0, viewModel, LoginViewModel.class, "submitCreatePassword", "submitCreatePassword()V", 0, (byte) 27);
                    composer2.updateRememberedValue(rememberedSubmit);
                }
                ZeroArgFunction onSubmit = (ZeroArgFunction) (CallableReferenceBase) rememberedSubmit;
                boolean closeChanged = composer2.changedInstance(viewModel);
                Object rememberedClose = composer2.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new UiActionRunner(0, viewModel, LoginViewModel.class, "closeCreatePasswordMode", "closeCreatePasswordMode()V", 0,
                            (byte) 28);
                    composer2.updateRememberedValue(rememberedClose);
                }
                // 0 is passed as changed, so CreatePasswordForm decides from its own checks
                // whether any of the eight arguments changed.
                CreatePasswordForm(value, onKeyboardDone, onNewPasswordChange, onConfirmPasswordChange, onToggleNewPasswordVisible, onToggleConfirmPasswordVisible, onSubmit, (ZeroArgFunction) (CallableReferenceBase) rememberedClose, composer2, 0);
                composer2.endReplaceableGroup(false);
                stateRef = uiState;
            } else {
                composer2.replaceableGroup(638380495);
                // In normal mode the password slot is built from the view model, the keyboard
                // controller and uiState, a different set from the create-password slot.
                FormSection("Contraseña", ComposableLambdaCache.rememberLambda(-1785937374, new PasswordFieldSlot(viewModel, keyboardController, uiState, (byte) 4), composer2), composer2, 54);
                SettingsIcons.spacer(composer2, SizeKt.height(companion, 20.0f));
                boolean loginRefChanged = composer2.changedInstance(viewModel);
                Object rememberedLogin = composer2.rememberedValue();
                if (loginRefChanged || rememberedLogin == empty) {
                    rememberedLogin = new UiActionRunner(0, viewModel, LoginViewModel.class, "login", "login()V", 0, (byte) 23);
                    composer2.updateRememberedValue(rememberedLogin);
                }
                CallableReferenceBase loginRef = (CallableReferenceBase) rememberedLogin;
                // The login button is enabled only while isLoading is false. Its content is a
                // remembered ComposableSlotContent that reads uiState.
                boolean loginEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                Modifier loginModifier = SizeKt.height(fillMaxWidth, 52.0f);
                RippleDefaults rippleDefaults = ButtonStyles.rippleDefaults;
                long primary = AppColors.primary;
                long surface = AppColors.surface;
                ButtonColorSet loginColors = ButtonStyles.buttonColors(primary, surface, composer2, 12);
                RoundedShapeSpec loginShape = RoundedShape.rounded(12.0f);
                RadioDefaults.filledButton((ZeroArgFunction) loginRef, loginModifier, loginEnabled, loginShape, loginColors, null, null, null, ComposableLambdaCache.rememberLambda(1010840622, new ComposableSlotContent(uiState, (byte) 5), composer2), composer2,
                        805306416, 480);
                // The kiosk button appears only when offersKiosk is true and companyId is not
                // blank. Example: offersKiosk true but companyId empty leaves it hidden, and an
                // empty group keeps the group count balanced.
                if (((LoginUiState) uiState.getValue()).offersKiosk && !StringUtils.isBlank(((LoginUiState) uiState.getValue()).companyId)) {
                    composer2.replaceableGroup(641456253);
                    SettingsIcons.spacer(composer2, SizeKt.height(companion, 10.0f));
                    boolean kioskEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                    Modifier kioskModifier = SizeKt.height(fillMaxWidth, 50.0f);
                    RoundedShapeSpec kioskShape = RoundedShape.rounded(12.0f);
                    // The kiosk click lambda is rebuilt when onKioskClick's slot reports changed
                    // ((dirtyDefaults & 0x1c00000) == 8388608, which is 4<<21) or when uiState
                    // changes. Both values are captured inside ScanQrLambda.
                    boolean kioskChanged = (dirtyDefaults & 0x1c00000) == 8388608 | composer2.changed(uiState);
                    Object rememberedKiosk = composer2.rememberedValue();
                    if (kioskChanged || rememberedKiosk == empty) {
                        rememberedKiosk = new ScanQrLambda(onKioskClick, uiState, (byte) 1);
                        composer2.updateRememberedValue(rememberedKiosk);
                    }
                    RadioDefaults.outlinedButton((ZeroArgFunction) rememberedKiosk, kioskModifier, kioskEnabled, kioskShape, null, null, null, ComposableLambdaCache.rememberLambda(-1594857973, new ComposableSlotContent(uiState, (byte) 6), composer2), composer2,
                            805306416, 496);
                    long hintColor = AppColors.textSecondary;
                    long hintSize = SpacingFactory.sp(12);
                    ButtonText.text("Se abrirá el escaneo del QR de armado de esta empresa.",
                            PaddingKt.paddingSides(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L,
                            LocalTextStyle2.centerAlign(), 0L, 0, false, 0, 0, null, composer2, 3510, 0, 130544);
                } else {
                    composer2.replaceableGroup(630262463);
                }
                composer2.endReplaceableGroup(false);
                // The entry into create-password mode appears only when showCreatePasswordButton is set.
                if (((LoginUiState) uiState.getValue()).showCreatePasswordButton) {
                    composer2.replaceableGroup(642797871);
                    SettingsIcons.spacer(composer2, SizeKt.height(companion, 8.0f));
                    boolean createRefChanged = composer2.changedInstance(viewModel);
                    Object rememberedCreate = composer2.rememberedValue();
                    if (createRefChanged || rememberedCreate == empty) {
                        rememberedCreate = new UiActionRunner(0, viewModel, LoginViewModel.class, "openCreatePasswordMode", "openCreatePasswordMode()V", 0,
                                (byte) 24);
                        composer2.updateRememberedValue(rememberedCreate);
                    }
                    CallableReferenceBase createRef = (CallableReferenceBase) rememberedCreate;
                    boolean createEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                    Modifier createModifier = SizeKt.height(fillMaxWidth, 48.0f);
                    long textPrimary = AppColors.textPrimary;
                    stateRef = uiState;
                    // The create-password entry button uses textPrimary as its container color,
                    // unlike the primary color of the login button, and is 48 tall against 52.
                    ButtonColorSet createColors = ButtonStyles.buttonColors(textPrimary, surface, composer2, 12);
                    RoundedShapeSpec createShape = RoundedShape.rounded(12.0f);
                    RadioDefaults.filledButton((ZeroArgFunction) createRef, createModifier, createEnabled, createShape, createColors, null, null, null, IconSet.createPasswordContent, composer2, 805306416, 480);
                } else {
                    // stateRef is set to uiState on every path, so the dialog below always reads
                    // the same state holder as the form.
                    stateRef = uiState;
                    composer2.replaceableGroup(630262463);
                }
                composer2.endReplaceableGroup(false);
                SettingsIcons.spacer(composer2, SizeKt.height(companion, 24.0f));
                composer2.endReplaceableGroup(false);
            }
            // This close ends the scrolling column. The settings icon and dialog that follow are
            // emitted as further children of the outer box.
            composer2.endReplaceableGroup(true);
            boolean setupRefChanged = composer2.changedInstance(viewModel);
            Object rememberedSetup = composer2.rememberedValue();
            if (setupRefChanged || rememberedSetup == empty) {
                // The settings action is a remembered reference to openCompanySetup on the view
                // model, rebuilt only when the view model instance changes.
                rememberedSetup = new CompanySetupReference(0, viewModel, LoginViewModel.class, "openCompanySetup", "openCompanySetup(Z)V", 0);
                composer2.updateRememberedValue(rememberedSetup);
            }
            ZeroArgFunction onOpenSetup = (ZeroArgFunction) rememberedSetup;
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // The icon is aligned to the box's top-end with 4 of padding and a zIndex of 1. That
            // keeps it drawn above the full-size column that shares the same corner.
            StateAdapters.iconButton(onOpenSetup,
                    PaddingKt.padding(BoxScopeInstance.INSTANCE.align(companion, topEnd), 4.0f)
                    .then(new ZIndexElement(1.0f)), false, null, IconSet.settingsContent, composer2, 196608, 28);
            // The dialog is shown while showCompanySetup is set. It receives the current codes
            // and names plus the busy flag.
            if (((LoginUiState) stateRef.getValue()).showCompanySetup) {
                composer2.replaceableGroup(-2012368500);
                // Codes, names and the busy flag are read fresh from the state each pass, so the
                // dialog reflects edits the view model makes while it is open.
                String companyCode = ((LoginUiState) stateRef.getValue()).companyId;
                String companyName = ((LoginUiState) stateRef.getValue()).companyName;
                String branchCode = ((LoginUiState) stateRef.getValue()).branchId;
                String branchName = ((LoginUiState) stateRef.getValue()).branchName;
                boolean setupBusy = ((LoginUiState) stateRef.getValue()).isLoading;
                boolean closeSetupChanged = composer2.changedInstance(viewModel);
                Object rememberedCloseSetup = composer2.rememberedValue();
                if (closeSetupChanged || rememberedCloseSetup == empty) {
                    rememberedCloseSetup = new CloseCompanySetupRef(0, viewModel, LoginViewModel.class, "closeCompanySetup", "closeCompanySetup()V", 0, (byte) 0);
                    composer2.updateRememberedValue(rememberedCloseSetup);
                }
                ZeroArgFunction onCloseSetup = (ZeroArgFunction) (CallableReferenceBase) rememberedCloseSetup;
                boolean saveChanged = composer2.changedInstance(viewModel);
                Object rememberedSave = composer2.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new UiActionDispatcher(viewModel, (byte) 5);
                    composer2.updateRememberedValue(rememberedSave);
                }
                UiActionDispatcher onSaveSetup = (UiActionDispatcher) rememberedSave;
                // The scan callback is rebuilt when either the view model or onKioskClick changes,
                // since ComposeScreenLambda captures both.
                boolean scanChanged = composer2.changedInstance(viewModel) | (dirtyDefaults & 0x1c00000) == 8388608;
                Object rememberedScan = composer2.rememberedValue();
                if (scanChanged || rememberedScan == empty) {
                    rememberedScan = new ComposeScreenLambda(viewModel, onKioskClick, (byte) 10);
                    composer2.updateRememberedValue(rememberedScan);
                }
                GeoCheckUtils.dialogScreen(companyCode, companyName, branchCode, branchName, setupBusy, onCloseSetup, onSaveSetup, (SuspendFunction2) rememberedScan, null, composer2, 0);
            } else {
                composer2.replaceableGroup(-2026187339);
            }
            composer2.endReplaceableGroup(false);
            // The final close ends the outer box node opened before the background.
            composer2.endReplaceableGroup(true);
            // The resolved view model is handed to the restart block, so a later restart reuses
            // this instance instead of repeating the owner lookup.
            loginViewModel2 = viewModel;
        } else {
            composer2.skipToGroupEnd();
            loginViewModel2 = loginViewModel;
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoginScreenUpdater(presetCompanyCode, presetCompanyName, presetBranchCode, presetBranchName, presetFlag, presetValue, onLoginClick, onKioskClick, loginViewModel2, changed);
        }
    }

    /**
     * Renders a column with 6 spacing: a heading followed by four RequirementItem rows. Each rule
     * is evaluated independently from password on every run, and nothing here gates submission.
     */
    public static final void PasswordRequirements(String password, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1406057742);
        int dirty = changed | (composer2.changed(password) ? 4 : 2);
        // The caller passes 0, so the only input is the password bit. Changed gives dirty = 4, and
        // 4 & 3 = 0 != 2, so the body runs. Unchanged gives 2, the second argument is false, and
        // skipping is possible.
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            ComposeBundle columnPolicy = BoxLayout.rememberBox(new BoxDp(6.0f), GeoUtils.start, composer2, 6);
            int keyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposeKeyHelper.materializeModifier(composer2, fillMaxWidth);
            NodeFactory nodeFactory = NodeSlots.constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, NodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer2, NodeSlots.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = NodeSlots.setCompositeKeyHash;
            if (composer2.inserting || !ObjectEquality.areEqual(composer2.rememberedValue(), keyHash)) {
                NodeUpdater.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composer2, NodeSlots.setModifier, materialized);
            ButtonText.text("La contraseña debe cumplir:", null, AppColors.textSecondary, SpacingFactory.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer2, 3462, 0, 131058);
            int length = password.length();
            // Length must be 6 to 12 inclusive. For example, "Abc12" (5) fails, "Abcdef123456"
            // (12) passes and 13 characters fail because length < 13 is required.
            RequirementItem("De 6 a 12 caracteres", 6 <= length && length < 13, composer2, 6);
            int upperIndex = 0;
            boolean hasUpper;
            // Each scan stops at the first matching character. An empty password leaves hasUpper,
            // hasLower and hasDigit false. Example: "abc1" gives no uppercase, but lowercase and
            // digit are met. Character.isUpperCase, isLowerCase and isDigit follow Unicode
            // categories, so accented letters and non-ASCII digits count as well.
            while (true) {
                if (upperIndex >= password.length()) {
                    hasUpper = false;
                    break;
                }
                if (Character.isUpperCase(password.charAt(upperIndex))) {
                    hasUpper = true;
                    break;
                }
                upperIndex++;
            }
            RequirementItem("Al menos 1 mayúscula", hasUpper, composer2, 6);
            int lowerIndex = 0;
            boolean hasLower;
            while (true) {
                if (lowerIndex >= password.length()) {
                    hasLower = false;
                    break;
                }
                if (Character.isLowerCase(password.charAt(lowerIndex))) {
                    hasLower = true;
                    break;
                }
                lowerIndex++;
            }
            RequirementItem("Al menos 1 minúscula", hasLower, composer2, 6);
            int digitIndex = 0;
            boolean hasDigit;
            while (true) {
                if (digitIndex >= password.length()) {
                    hasDigit = false;
                    break;
                }
                if (Character.isDigit(password.charAt(digitIndex))) {
                    hasDigit = true;
                    break;
                }
                digitIndex++;
            }
            RequirementItem("Al menos 1 número", hasDigit, composer2, 6);
            // Closes the checklist column node after the fourth row.
            composer2.endReplaceableGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PasswordRulesUpdater(password, changed);
        }
    }

    /**
     * Draws a row with a vertically centered icon followed by the text, 8 apart. Both take
     * validColor when met is true and invalidColor otherwise. The check icon comes from
     * AppIcons.checkCircle; the unmet icon is the static cached vector.
     */
    public static final void RequirementItem(String text, boolean met, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1836044674);
        int dirty = (composer2.changed(met) ? 32 : 16) | changed;
        // Only met is checked for changes; text is assumed static, and callers pass 6 for it. With
        // met unchanged, dirty = 6|16 = 22, and 22 & 0x13 = 18, so skipping is possible. With met
        // changed, dirty = 6|32 = 38, and 38 & 0x13 = 2, so the row redraws.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rememberRow(ViewModelBackedScreen.arrangementStart, centerVertical, composer2, 48);
            int keyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeKeyHelper.materializeModifier(composer2, companion);
            NodeFactory nodeFactory = NodeSlots.constructor;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, NodeSlots.setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer2, NodeSlots.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = NodeSlots.setCompositeKeyHash;
            if (composer2.inserting || !ObjectEquality.areEqual(composer2.rememberedValue(), keyHash)) {
                NodeUpdater.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composer2, NodeSlots.setModifier, materialized);
            ImageVector imageVector;
            if (met) {
                imageVector = AppIcons.checkCircle();
            } else {
                imageVector = RadioDefaults.radioButtonUncheckedIcon;
                // Build the unchecked radio icon once and cache it
                if (imageVector == null) {
                    // The vector uses a 24 by 24 viewport. The first subpath traces a radius-10
                    // circle around (12,12), starting at the top and moving left. The second
                    // traces a radius-8 circle in the opposite direction from the bottom, so under
                    // the nonZero fill rule the inner area is left unfilled. The result is stored
                    // in RadioDefaults.radioButtonUncheckedIcon, so later calls reuse it.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathFillTypes.nonZero;
                    SolidColorBrush brush = new SolidColorBrush(ColorLong.black);
                    IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                    pathBuilder.moveTo(12.0f, 2.0f);
                    pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 20.0f);
                    pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
                    imageVector = builder.build();
                    RadioDefaults.radioButtonUncheckedIcon = imageVector;
                }
            }
            long invalid = LoginScreenKt.invalidColor;
            long valid = LoginScreenKt.validColor;
            IconLabelRow.icon(imageVector, null, null, met ? valid : invalid, composer2, 48, 4);
            long textColor = met ? valid : invalid;
            long textSize = SpacingFactory.sp(13);
            ButtonText.text(text, PaddingKt.paddingSides(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, textSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer2, 3126, 0, 131056);
            composer2.endReplaceableGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RequirementItemUpdater(changed, text, met);
        }
    }

    /**
     * Maps the app palette into a FieldColorSet through GeoUtils.textFieldColors. textPrimary is
     * passed twice, surface twice, primary twice, textSecondary four times and ColorLong.indicator
     * twice; the remaining positions are left to that function's defaults and flag values.
     */
    public static final FieldColorSet createColors(ComposerImpl composerImpl) {
        long textPrimary = AppColors.textPrimary;
        long surface = AppColors.surface;
        long textSecondary = AppColors.textSecondary;
        long primary = AppColors.primary;
        long outline = AppColors.outline;
        long indicator = ColorLong.indicator;
        return GeoUtils.textFieldColors(textPrimary, textPrimary, 0L, surface, surface, 0L, primary, primary, outline, 0L, textSecondary, textSecondary, textSecondary, textSecondary, indicator, indicator, composerImpl, 1718085324, 0);
    }
}
