/*
 * Draws the attendance kiosk screen with Jetpack Compose by driving the composer directly.
 * KioskScreen gets a KioskViewModel, collects its KioskUiState and uses the state's screen ordinal
 * to pick one view: the employee-number keypad layout, the employee card with four time-log
 * buttons, face capture, a registering spinner or a result message, always under a header and with
 * an optional exit dialog on top. Each composable here opens a restart group, folds per-parameter
 * change bits into a dirty mask, then either emits its body or skips it, and finally stores a
 * block that can re-run it with the same arguments. Callbacks handed to children are cached with
 * rememberedValue/updateRememberedValue and rebuilt only when the slot is empty or a captured
 * value reports a change. Layout nodes are emitted in one fixed order: start a reusable node,
 * create or reuse it, set measure policy, locals map, key hash and modifier, emit the children,
 * then end the group.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LogoutKt;
import androidx.compose.material.icons.filled.WorkKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.compose.SingletonAsyncImageKt;

import com.brasario.checador.data.model.UserProfile;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the kiosk composables as static methods on a class that is never instantiated; the four
 * color constants below are shared by the time-log tiles and the result screen.
 */
public abstract class AttendanceScreenKt {

    public static final int stable = 0;

    /**
     * Tile color of the Entrada button and tint of the result icon on success; converted once at
     * class load through ObjectEquality.colorOf.
     */
    public static final long entryColor = ObjectEquality.colorOf(4281236786L);

    /**
     * Tile color of the Salida button and tint of the result icon when registration failed.
     */
    public static final long exitColor  = ObjectEquality.colorOf(4291176488L);

    /**
     * Tile color of the Salida a comida button in the second row of the time-log grid.
     */
    public static final long mealExitColor = ObjectEquality.colorOf(4279592384L);

    /**
     * Tile color of the Regreso de comida button, last in the time-log grid.
     */
    public static final long mealReturnColor = ObjectEquality.colorOf(4278223759L);

    /** KioskScreen, EmployeeNumberInput and TimeLogsSection under the names ComposeScreenLambda's restart cases 7-9 call. */
    public static void loginSection(ZeroArgFunction onBack, KioskViewModel viewModel, androidx.compose.runtime.Composer composer, int changedFlags) {
        KioskScreen(onBack, viewModel, (ComposeContext) composer, changedFlags);
    }

    /**
     * The casts mean the composer passed in must really be this code's ComposerEngine type, since
     * every callee casts its ComposeContext to it again.
     */
    public static void textBlock(String employeeNumber, ComposeState modifier, androidx.compose.runtime.Composer composer, int changedFlags) {
        EmployeeNumberInput(employeeNumber, modifier, (ComposeContext) composer, changedFlags);
    }

    /**
     * Keeps TimeLogsSection's own parameter order, flags first and modifier last, so stored
     * restart values can be passed through unchanged.
     */
    public static void inputSection(int changedFlags, androidx.compose.runtime.Composer composer, Callback onLogClick, ComposeState modifier) {
        TimeLogsSection(changedFlags, (ComposeContext) composer, onLogClick, modifier);
    }

    /**
     * Root of the kiosk UI. loginViewModel is reused when the caller's defaults are still valid;
     * otherwise a view model is resolved from LocalViewModelStoreOwner. onBack is never called
     * directly here: it is captured by the exit dialog's confirm action and by the restart block.
     */
    public static final void KioskScreen(ZeroArgFunction onBack, KioskViewModel loginViewModel, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(278414813);
        // Slot 0 (bits 1-3) gets 4 when onBack is a different instance and 2 when it is the same;
        // the view model slot is forced to 0x10, the unchanged value, so a new view model never
        // forces the body by itself. Example: same onBack and changedFlags 0 give dirty 0x12 = 18,
        // the skip pattern checked next.
        int dirty = changedFlags | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        KioskViewModel viewModel;
        // The second argument is false only when bit 0 is clear and both slots read unchanged, so
        // that (dirty & 0x13) equals 18; in every other case the body is emitted. The else branch
        // at the end keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int defaultsDirty;
            // Bit 0 of changedFlags set with defaults still valid means the default-argument block
            // already ran in an earlier pass, so it is skipped and the caller's view model is used
            // as is.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Of defaultsDirty only the onBack slot (bits 1-3) is read later, by the
                // exit-dialog confirm action.
                defaultsDirty = dirty & ~0x70;
                viewModel = loginViewModel;
            } else {
                // The owner is read from the composition; without one no view model can be created
                // or found.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    // Reports the missing owner and leaves the function at once, before any state
                    // is collected or UI emitted.
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that supply default creation extras hand them to the view model factory;
                // any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Returns the KioskViewModel already stored for this owner and class when there is
                // one, so recompositions and configuration changes keep the same instance and its
                // state.
                viewModel = (KioskViewModel) ViewModelKt.viewModel(ReflectionHelper.createKotlinClass(KioskViewModel.class), owner, null, null, extras, composer, 0, 0);
                defaultsDirty = dirty & ~0x70;
            }
            composer.endDefaults();
            // Subscribes to viewModel.uiState; every later state.getValue() reads the latest
            // KioskUiState, and a new emission recomposes this function.
            State state = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Null when the context is not an Activity; the callbacks built below capture that
            // null as is.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // The coroutine scope is created on the first pass only and then read back from the
            // same slot on every recomposition.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            LifecycleOwner navigator = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());

            // The disposable effect is keyed on the lifecycle owner and the activity, so it is
            // disposed and set up again when either changes; its body is DispatchLambda2 with tag
            // 4, rebuilt on the same condition.
            boolean navigatorChanged = composer.changedInstance(activity) | composer.changedInstance(navigator);
            Object navigatorEffect = composer.rememberedValue();
            if (navigatorChanged || navigatorEffect == empty) {
                navigatorEffect = new DispatchLambda2(navigator, activity, (byte) 4);
                composer.updateRememberedValue(navigatorEffect);
            }
            EffectHelpers.disposableEffect(navigator, activity, (Callback) navigatorEffect, composer);
            String message = ((KioskUiState) state.getValue()).message;
            // The launched effect is keyed only on the message text, so it restarts when the
            // message changes; its block, which captures state and context, is rebuilt when either
            // of those changes.
            boolean messageChanged = composer.changed(state) | composer.changedInstance(context);
            Object messageEffect = composer.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new LaunchedEffectBlock(state, context, null, (byte) 2);
                composer.updateRememberedValue(messageEffect);
            }
            EffectHelpers.launchedEffect(composer, messageEffect, message);
            // The back action captures the view model and the state holder, so it is rebuilt
            // whenever either differs and always acts on the current pair.
            boolean backChanged = composer.changed(state) | composer.changedInstance(viewModel);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new DispatchingLambda2(viewModel, state, (byte) 7);
                composer.updateRememberedValue(backAction);
            }
            UiSupport.backHandler(false, (ZeroArgFunction) backAction, composer, 0, 1);

            // Root level: a full-size box on the backdrop color; it holds the column of header and
            // content, and later the exit dialog drawn over that column.
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            long backdrop = Palette.backdrop;
            Shape rectangle = GraphicsHelper.rectangle;
            ComposeState rootModifier = androidx.compose.foundation.a.a(fillMaxSize, backdrop, rectangle);
            BoxAlign topStart = GeoUtils.topStart;
            LayoutPolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            // The compound key hash marks this node's position; it is written to the node only
            // when inserting or when the remembered hash differs, which saves an update on
            // ordinary recompositions.
            int rootKey = composer.compoundKeyHash;
            LocalValuesMap rootLocals = composer.currentCompositionLocalMap();
            ComposeState rootMaterialized = ComposeUiSlots.materialize(composer, rootModifier);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = NodeSlots.setLocalMap;
            ComposerUpdater.set(composer, setLocalMap, rootLocals);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), rootKey)) {
                ComposeKeyHelper.updateKeyHash(rootKey, composer, rootKey, setKeyHash);
            }
            NodeSetter setModifier = NodeSlots.setModifier;
            ComposerUpdater.set(composer, setModifier, rootMaterialized);
            // Column stacking the header above the weighted content box.
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeTop, GeoUtils.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalValuesMap columnLocals = composer.currentCompositionLocalMap();
            ComposeState columnMaterialized = ComposeUiSlots.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), columnKey)) {
                ComposeKeyHelper.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, columnMaterialized);

            // Header title, subtitle and pending count are read straight from the current UI state
            // on each pass.
            String str = ((KioskUiState) state.getValue()).title;
            String str2 = ((KioskUiState) state.getValue()).subtitle;
            int pendingCount = ((KioskUiState) state.getValue()).pendingCount;
            boolean openChanged = composer.changedInstance(viewModel);
            Object openExitDialog = composer.rememberedValue();
            // openExitDialog is wrapped once per view model instance, so the header gets the same
            // callback object across recompositions and can skip.
            if (openChanged || openExitDialog == empty) {
                openExitDialog = new UiActionRunner(0, viewModel, KioskViewModel.class, "openExitDialog", "openExitDialog()V", 0, (byte) 13);
                composer.updateRememberedValue(openExitDialog);
            }
            KioskHeader(str, str2, pendingCount, (ZeroArgFunction) openExitDialog, composer, 0);
            // Weight 1 gives the content box all the column height that the header leaves, on the
            // same backdrop color as the root.
            ComposeState contentModifier = androidx.compose.foundation.a.a(new LayoutWeightElement(1.0F, true)
                    .then(androidx.compose.foundation.layout.d.a), backdrop, rectangle);
            LayoutPolicy contentPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int contentKey = composer.compoundKeyHash;
            LocalValuesMap contentLocals = composer.currentCompositionLocalMap();
            ComposeState contentMaterialized = ComposeUiSlots.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy);
            ComposerUpdater.set(composer, setLocalMap, contentLocals);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), contentKey)) {
                ComposeKeyHelper.updateKeyHash(contentKey, composer, contentKey, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, contentMaterialized);
            // Content depends on the current screen step of the kiosk state
            int ordinal = ((KioskUiState) state.getValue()).screen.ordinal();
            // Ordinals 0 to 4 select keypad, employee card, face capture, progress and result.
            // Each branch opens a replaceable group with its own key, so moving to another screen
            // replaces the old subtree rather than reusing its slots.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal emits an empty group, reports the unmatched
                                // branch and returns without emitting the rest of the screen.
                                composer.startReplaceableGroup(-40533602);
                                composer.endReplaceableGroup(false);
                                Failures.noBranchMatched();
                                return;
                            }
                            composer.startReplaceableGroup(-40479835);
                            boolean resultSuccess = ((KioskUiState) state.getValue()).resultSuccess;
                            String resultMessage = ((KioskUiState) state.getValue()).resultMessage;
                            // A missing result message becomes the empty string, so ResultMessage
                            // always receives non-null text.
                            if (resultMessage == null) {
                                resultMessage = "";
                            }
                            // finishResultAndReturnToIdle becomes ResultMessage's onDone, used by
                            // its button and by its launched effect.
                            boolean finishChanged = composer.changedInstance(viewModel);
                            Object finishAction = composer.rememberedValue();
                            if (finishChanged || finishAction == empty) {
                                UiActionRunner finish = new UiActionRunner(0, viewModel, KioskViewModel.class, "finishResultAndReturnToIdle",
                                        "finishResultAndReturnToIdle()V", 0, (byte) 18);
                                composer.updateRememberedValue(finish);
                                finishAction = finish;
                            }
                            ResultMessage(resultSuccess, resultMessage, (ZeroArgFunction) finishAction, composer, 0);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-40482587);
                            // Flags 6 set bits 1 and 2 and leave bit 0 clear, so (6 & 3) == 2 and
                            // RegisteringProgress can skip when its scope is not invalidated.
                            RegisteringProgress(6, composer);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-40491166);
                        // Face capture branch: per the recorded method signatures, captured image
                        // bytes go to onFaceCaptured and an error string goes to
                        // onFaceCaptureError, both wrapped once per view model instance.
                        boolean capturedChanged = composer.changedInstance(viewModel);
                        Object capturedAction = composer.rememberedValue();
                        if (capturedChanged || capturedAction == empty) {
                            ScreenEventHandler captured = new ScreenEventHandler(1, viewModel, KioskViewModel.class, "onFaceCaptured", "onFaceCaptured([B)V", 0, (byte) 8);
                            composer.updateRememberedValue(captured);
                            capturedAction = captured;
                        }
                        Callback onFaceCaptured = (Callback) capturedAction;
                        boolean errorChanged = composer.changedInstance(viewModel);
                        Object errorAction = composer.rememberedValue();
                        if (errorChanged || errorAction == empty) {
                            ScreenEventHandler captureError = new ScreenEventHandler(1, viewModel, KioskViewModel.class, "onFaceCaptureError",
                                    "onFaceCaptureError(Ljava/lang/String;)V", 0, (byte) 9);
                            composer.updateRememberedValue(captureError);
                            errorAction = captureError;
                        }
                        FaceCapture.screen(384, composer, onFaceCaptured, (Callback) errorAction, fillMaxSize);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-1256062152);
                    // Employee card branch; when no profile is loaded yet, an empty group with its
                    // own key is emitted instead of the card and nothing is drawn.
                    UserProfile profile = ((KioskUiState) state.getValue()).profile;
                    if (profile != null) {
                        composer.startReplaceableGroup(-1255962890);
                        String displayName = profile.getDisplayName();
                        // Both photo fields travel together so EmployeePhoto can prefer the Base64
                        // data and fall back to the URL.
                        PhotoSource photoSource = new PhotoSource(profile.getFacePhotoBase64(), profile.getFacePhotoUrl());
                        boolean logChanged = composer.changedInstance(viewModel);
                        Object logAction = composer.rememberedValue();
                        if (logChanged || logAction == empty) {
                            // This single callback (ViewModelAction tag 9) is shared by all four
                            // buttons in TimeLogsSection, each of which wraps it in its own
                            // adapter.
                            logAction = new ViewModelAction(viewModel, (byte) 9);
                            composer.updateRememberedValue(logAction);
                        }
                        Callback onLogClick = (Callback) logAction;
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                            // cancelToIdle becomes the employee card's onActionClick, which
                            // EmployeePhotoAndActions hands to ActionButton as its click callback.
                            UiActionRunner cancel = new UiActionRunner(0, viewModel, KioskViewModel.class, "cancelToIdle", "cancelToIdle()V", 0, (byte) 17);
                            composer.updateRememberedValue(cancel);
                            cancelAction = cancel;
                        }
                        EmployeePhotoAndActions(displayName, photoSource, onLogClick, (ZeroArgFunction) cancelAction, composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1262725757);
                    }
                    // The first end closes the inner profile or empty group, the second the
                    // employee-card branch group.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-40533071);
                // Keypad branch: the typed number and the busy flag drive the display, and four
                // view-model methods, each wrapped once per view model instance, handle digit,
                // backspace, clear and lookup.
                String input = ((KioskUiState) state.getValue()).employeeNumber;
                boolean busy = ((KioskUiState) state.getValue()).busy;
                boolean digitChanged = composer.changedInstance(viewModel);
                Object digitAction = composer.rememberedValue();
                if (digitChanged || digitAction == empty) {
                    ScreenEventHandler digit = new ScreenEventHandler(1, viewModel, KioskViewModel.class, "onDigit", "onDigit(Ljava/lang/String;)V", 0, (byte) 7);
                    composer.updateRememberedValue(digit);
                    digitAction = digit;
                }
                Callback onDigit = (Callback) digitAction;
                boolean backspaceChanged = composer.changedInstance(viewModel);
                Object backspaceAction = composer.rememberedValue();
                if (backspaceChanged || backspaceAction == empty) {
                    UiActionRunner backspace = new UiActionRunner(0, viewModel, KioskViewModel.class, "onBackspace", "onBackspace()V", 0, (byte) 14);
                    composer.updateRememberedValue(backspace);
                    backspaceAction = backspace;
                }
                ZeroArgFunction onBackspace = (ZeroArgFunction) backspaceAction;
                boolean clearChanged = composer.changedInstance(viewModel);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == empty) {
                    UiActionRunner clear = new UiActionRunner(0, viewModel, KioskViewModel.class, "onClearInput", "onClearInput()V", 0, (byte) 15);
                    composer.updateRememberedValue(clear);
                    clearAction = clear;
                }
                ZeroArgFunction onClear = (ZeroArgFunction) clearAction;
                boolean lookupChanged = composer.changedInstance(viewModel);
                Object lookupAction = composer.rememberedValue();
                if (lookupChanged || lookupAction == empty) {
                    UiActionRunner lookup = new UiActionRunner(0, viewModel, KioskViewModel.class, "lookupEmployee", "lookupEmployee()V", 0, (byte) 16);
                    composer.updateRememberedValue(lookup);
                    lookupAction = lookup;
                }
                KioskLayout(input, busy, onDigit, onBackspace, onClear, (ZeroArgFunction) lookupAction, composer, 0);
                composer.endReplaceableGroup(false);
            }
            // These two ends close the content box node and then the column node, in reverse order
            // of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);

            // The exit dialog is emitted inside the root box after the column, and only while
            // exitDialogVisible is true.
            if (((KioskUiState) state.getValue()).exitDialogVisible) {
                composer.startReplaceableGroup(-2135773110);
                boolean closeChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    UiActionRunner close = new UiActionRunner(0, viewModel, KioskViewModel.class, "closeExitDialog", "closeExitDialog()V", 0, (byte) 19);
                    composer.updateRememberedValue(close);
                    closeAction = close;
                }
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) closeAction;
                boolean callbackChanged = composer.changedInstance(viewModel);
                Object exitCallback = composer.rememberedValue();
                if (callbackChanged || exitCallback == empty) {
                    // The dialog's suspend callback depends only on the view model, so only a new
                    // view model instance rebuilds it.
                    exitCallback = new ExitDialogCallback(viewModel, null, (byte) 20);
                    composer.updateRememberedValue(exitCallback);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) exitCallback;
                boolean dispatchChanged = composer.changedInstance(viewModel) | composer.changedInstance(activity);
                Object dispatchAction = composer.rememberedValue();
                if (dispatchChanged || dispatchAction == empty) {
                    // DispatchingLambda2 with tag 8 captures both view model and activity, so it
                    // is rebuilt when either changes.
                    dispatchAction = new DispatchingLambda2(viewModel, activity, (byte) 8);
                    composer.updateRememberedValue(dispatchAction);
                }
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) dispatchAction;
                // Rebuilt when activity, context or view model is a different instance, or when
                // the onBack slot of defaultsDirty reads 4, meaning the caller passed a new
                // onBack.
                boolean exitChanged = composer.changedInstance(activity) | composer.changedInstance(context) | composer.changedInstance(viewModel) | ((defaultsDirty & 0xe) == 4);
                Object exitAction = composer.rememberedValue();
                if (exitChanged || exitAction == empty) {
                    // The only place where onBack is captured for a call; it is handed to the
                    // dialog together with activity, view model and context.
                    exitAction = new ExitDialogLambda(activity, viewModel, onBack, context);
                    composer.updateRememberedValue(exitAction);
                }
                SharedUi.exitDialog(zeroArgFunction, suspendFunction2, zeroArgFunction2, (ZeroArgFunction) exitAction, composer, 0);
            } else {
                // The hidden state still opens a group with its own key, so showing and hiding the
                // dialog use distinct groups.
                composer.startReplaceableGroup(-2143947841);
            }
            composer.endReplaceableGroup(false);
            // Closes the root box node opened at the start of the body.
            composer.endReplaceableGroup(true);
        } else {
            // Nothing changed: the previous output stays, and the incoming view model is kept for
            // the restart block below.
            composer.skipToGroupEnd();
            viewModel = loginViewModel;
        }
        // The restart block stores tag 7 with the original changedFlags, onBack and the view model
        // actually used, so a re-run of this scope receives the same instance.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock((byte) 7, changedFlags, onBack, viewModel);
        }
    }

    /**
     * Dark top bar: a weighted text column with the fixed title and an optional subtitle, an
     * optional pending badge, and two icon buttons. str and str2 carry the UI state's title and
     * subtitle.
     */
    public static final void KioskHeader(String str, String str2, int pendingCount, ZeroArgFunction onMenu, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(9452259);
        // Four slots, three bits each from bit 1: str, str2, pendingCount and onMenu, each 4 when
        // changed and 2 when not. The mask 0x493 picks bit 0 and the low bit of each slot; 1170 is
        // the all-unchanged pattern 2 + 16 + 128 + 1024.
        int dirty = changedFlags | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changedInt(pendingCount) ? 256 : 128) | (composer.changedInstance(onMenu) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeState c0 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.a,
                    Palette.dark, GraphicsHelper.rectangle), 12.0F, 8.0F);
            VerticalAlign verticalAlignment = GeoUtils.centerVertically;
            // Row children are centered vertically and placed by SharedUi.headerArrangement.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(SharedUi.headerArrangement, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSlots.setLocalMap;
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSlots.setModifier;
            ComposerUpdater.set(composer, setModifier, materialize);
            // Weight 1 lets the text column take whatever width the badge and the icon buttons
            // leave.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeTop, GeoUtils.start, composer, 0);
            int compoundKeyHash2 = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeState materialize2 = ComposeUiSlots.materialize(composer, layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, materialize2);
            long light = Palette.light;
            FontWeights semiBold = FontWeights.semiBold;
            ButtonText.text("GeoCheck · Kiosko", null, light, SpacingFactory.sp(16), semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // Both lines blank, spaces included: an empty group and no subtitle text.
            if (StringUtils.isBlank(str) && StringUtils.isBlank(str2)) {
                composer.startReplaceableGroup(964391321);
            } else {
                composer.startReplaceableGroup(973905655);
                // Joins the non-blank header lines with a middle dot
                Iterable parts = (Iterable) RowIconProvider.listOf(new String[]{str, str2});
                // Example: str "Sucursal Centro" with str2 " " keeps one part and shows "Sucursal
                // Centro"; two non-blank parts "A" and "B" show "A · B".
                ArrayList list = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringUtils.isBlank((String) part)) {
                        list.add(part);
                    }
                }
                // Subtitle at 12 sp in the light color at 75% alpha, placed under the title in the
                // same column.
                ButtonText.text(CollectionUtils.joinToString(list, " · ", null, null, null, 62), null, ColorValues.withAlpha(Palette.light, 0.75F), SpacingFactory.sp(12), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The badge appears only for a positive count; zero or a negative count emits an empty
            // group.
            if (pendingCount > 0) {
                composer.startReplaceableGroup(943769108);
                // Example: pendingCount 3 shows "3 offline" in the accent color, semi-bold at 12
                // sp.
                String offlineText = pendingCount + " offline";
                ButtonText.text(offlineText, androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F, 11), Palette.accent, SpacingFactory.sp(12), FontWeights.semiBold, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
            } else {
                composer.startReplaceableGroup(933953795);
            }
            composer.endReplaceableGroup(false);
            ContentLambda firstIcon = SharedUi.firstHeaderIcon;
            // dirty >> 9 moves the onMenu slot from bits 10-12 down to bits 1-3, and & 14 keeps
            // only that slot, so each icon button learns whether its click callback changed.
            int iconFlags = ((dirty >> 9) & 14) | 196608;
            // Both icon buttons call onMenu, which KioskScreen binds to openExitDialog; only the
            // icon content differs.
            StateAdapters.iconButton(onMenu, null, false, null, firstIcon, composer, iconFlags, 30);
            StateAdapters.iconButton(onMenu, null, false, null, SharedUi.secondHeaderIcon, composer, iconFlags, 30);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all four arguments and the original changedFlags so the header alone can be
            // re-run.
            endRestartGroup.block = new KioskHeaderBlock(str, str2, pendingCount, onMenu, changedFlags);
        }
    }

    /**
     * Lays out the number display and the keypad with equal weight: side by side in landscape,
     * stacked otherwise. ResultButtons is the component that receives the keypad callbacks here.
     */
    public static final void KioskLayout(String employeeNumber, boolean busy, Callback onDigit, ZeroArgFunction onBackspace, ZeroArgFunction onClear, ZeroArgFunction onLookup, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(1321535162);
        // Six slots from bit 1 upward: employeeNumber, busy, onDigit, onBackspace, onClear,
        // onLookup. 74898 (0x12492) is bit 0 clear with every slot reading unchanged.
        int dirty = changedFlags | (composer.changed(employeeNumber) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedInstance(onDigit) ? 256 : 128) | (composer.changedInstance(onBackspace) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192) | (composer.changedInstance(onLookup) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Reading the configuration from the composition means an orientation change
            // recomposes this function and switches the branch.
            int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            float weight = 1.0F;
            // 2 = landscape: input and keypad side by side
            if (orientation == 2) {
                composer.startReplaceableGroup(-2110846072);
                ComposeState c0 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c, 16.0F);
                // Row with 16 units between children, aligned to the top.
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F), GeoUtils.top, composer, 6);
                int compoundKeyHash = composer.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
                ApplierFn constructor = NodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, rowPolicy);
                ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap);
                NodeSetter setKeyHash = NodeSlots.setKeyHash;
                if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, NodeSlots.setModifier, materialize);
                // A weight must be above zero and is capped at Float.MAX_VALUE before the weight
                // element is built; the constant 1.0 passes both checks.
                if (!(1.0F > 0.0)) {
                    RequireHelper.invalidArgument("invalid weight; must be greater than zero");
                }
                ComposeState layoutWeightElement = UiModifier.of(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                Modifier fillElement = androidx.compose.foundation.layout.d.b;
                // Only the employeeNumber slot (dirty & 0xe) is forwarded; the modifier slot
                // arrives as 0, so EmployeeNumberInput compares the modifier itself.
                EmployeeNumberInput(employeeNumber, layoutWeightElement.then(fillElement), composer, dirty & 0xe);
                if (!(1.0F > 0.0)) {
                    RequireHelper.invalidArgument("invalid weight; must be greater than zero");
                }
                // dirty & 0x7fffe forwards bits 1-18, the six slots, as they are, because
                // ResultButtons takes the same six leading parameters in the same order; its
                // modifier slot is computed inside.
                ResultButtons(employeeNumber, busy, onDigit, onBackspace, onClear, onLookup,
                        UiModifier.of(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).then(fillElement)), composer,
                        dirty & 0x7fffe);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2110047543);
                // Portrait: a column with the number display above the keypad.
                ComposeState c02 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, 20.0F, 12.0F);
                ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeTop, GeoUtils.start, composer, 0);
                int compoundKeyHash2 = composer.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                ComposeState materialize2 = ComposeUiSlots.materialize(composer, c02);
                ApplierFn constructor3 = NodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap2);
                NodeSetter setKeyHash = NodeSlots.setKeyHash;
                if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeKeyHelper.updateKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                }
                ComposerUpdater.set(composer, NodeSlots.setModifier, materialize2);
                EmptyModifier base = EmptyModifier.INSTANCE;
                // Each half gets weight 1, so the two split the column height evenly.
                ComposeState weightedModifier = LayoutModifiers.weight(base, 1.0F);
                Modifier fillElement = androidx.compose.foundation.layout.d.a;
                EmployeeNumberInput(employeeNumber, weightedModifier.then(fillElement), composer, dirty & 0xe);
                ResultButtons(employeeNumber, busy, onDigit, onBackspace, onClear, onLookup, LayoutModifiers.weight(base, 1.0F).then(fillElement), composer, dirty & 0x7fffe);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all six arguments and the original changedFlags for a re-run of the layout
            // alone.
            endRestartGroup.block = new KioskLayoutBlock(employeeNumber, busy, onDigit, onBackspace, onClear, onLookup, changedFlags);
        }
    }

    /**
     * Wraps its content in a centered box; ResultButtonsContent receives the busy flag, the number
     * and the four callbacks. Called from KioskLayout, onDigit arrives as onRetry, onBackspace as
     * onBack, onClear as onCancel and onLookup as onDone.
     */
    public static final void ResultButtons(String employeeNumber, boolean busy, Callback onRetry, ZeroArgFunction onBack, ZeroArgFunction onCancel, ZeroArgFunction onDone, ComposeState modifier, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(859024433);
        int dirty = changedFlags | (composer.changed(employeeNumber) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onCancel) ? 16384 : 8192) | (composer.changedInstance(onDone) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // Seven slots, modifier included; 599186 (0x92492) is each of them reading unchanged with
        // bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Note the different order into ResultButtonsContent: busy first, then the number,
            // then onDone, onBack, onCancel and onRetry.
            ListFilterHolder.box(androidx.compose.foundation.layout.a.h(modifier, 8.0F), GeoUtils.center, false,
                    ComposableLambdaCache.composableLambda(897924251, new ResultButtonsContent(busy, employeeNumber, onDone, onBack, onCancel, onRetry), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all seven arguments and the original changedFlags for a re-run.
            endRestartGroup.block = new ResultButtonsBlock(employeeNumber, busy, onRetry, onBack, onCancel, onDone, modifier, changedFlags);
        }
    }

    /**
     * Shows a circular avatar placeholder, a label, the typed number inside a rounded field and a
     * hint, all centered in one column. The number is only displayed; nothing here edits it.
     */
    public static final void EmployeeNumberInput(String employeeNumber, ComposeState modifier, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(946667066);
        // Two slots, employeeNumber and modifier; the masked value 18 means both unchanged.
        int dirty = changedFlags | (composer.changed(employeeNumber) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeState c0 = androidx.compose.foundation.layout.a.h(modifier, 8.0F);
            HorizontalAlign horizontalAlignment = GeoUtils.centerHorizontally;
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeCenter, horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSlots.setLocalMap;
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSlots.setModifier;
            ComposerUpdater.set(composer, setModifier, materialize);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Avatar 120 units across, clipped to a circle, light fill and a 3-unit border in the
            // accent color at half alpha.
            ComposeState sized = androidx.compose.foundation.layout.d.m(base, 120.0F);
            RoundedCornerShape circle = RoundedShape.circle;
            UiModifier clipped = WidgetKit.clip(sized, circle);
            long light = Palette.light;
            ComposeState avatarModifier = ObjectEquality.border(androidx.compose.foundation.a.a(clipped, light, GraphicsHelper.rectangle), 3.0F, ColorValues.withAlpha(Palette.accent, 0.5F), circle);
            BoxAlign center = GeoUtils.center;
            LayoutPolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int avatarKey = composer.compoundKeyHash;
            LocalValuesMap avatarLocals = composer.currentCompositionLocalMap();
            ComposeState avatarMaterialized = ComposeUiSlots.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, avatarPolicy);
            ComposerUpdater.set(composer, setLocalMap, avatarLocals);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), avatarKey)) {
                ComposeKeyHelper.updateKeyHash(avatarKey, composer, avatarKey, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, avatarMaterialized);
            ImageVector personIcon = ListFilterHolder.personIcon();
            long muted = Palette.muted;
            long iconTint = ColorValues.withAlpha(muted, 0.55F);
            // Person icon at 64 units in the muted color at 55% alpha, without a content
            // description.
            ContentBlockIcon.icon(personIcon, null, androidx.compose.foundation.layout.d.m(base, 64.0F), iconTint, composer, 3504, 0);
            composer.endReplaceableGroup(true);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 14.0F));
            long dark = Palette.dark;
            long labelSize = SpacingFactory.sp(18);
            FontWeights bold = FontWeights.bold;
            // Bold 18 sp label in the dark color.
            ButtonText.text("Número de empleado", null, dark, labelSize, bold, 0L, new TextStyle2(3), 0L, 0, false, 0, 0, null, composer, 200070, 0,
                    130514);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 10.0F));
            // Number field: rounded 16 corners, light fill and a 1-unit muted border at 20% alpha,
            // with the same rounded shape for fill and border.
            ComposeState fieldModifier = androidx.compose.foundation.layout.a.i(ObjectEquality.border(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.r(base,
                    360.0F).then(androidx.compose.foundation.layout.d.a), light, RoundedShape.rounded(16.0F)), 1.0F, ColorValues.withAlpha(muted, 0.2F),
                    RoundedShape.rounded(16.0F)), 16.0F, 14.0F);
            LayoutPolicy fieldPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int fieldKey = composer.compoundKeyHash;
            LocalValuesMap fieldLocals = composer.currentCompositionLocalMap();
            ComposeState fieldMaterialized = ComposeUiSlots.materialize(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, fieldPolicy);
            ComposerUpdater.set(composer, setLocalMap, fieldLocals);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), fieldKey)) {
                ComposeKeyHelper.updateKeyHash(fieldKey, composer, fieldKey, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, fieldMaterialized);
            // Blank input, spaces included, shows an em dash; any other value is shown as typed at
            // 36 sp bold.
            ButtonText.text(StringUtils.isBlank(employeeNumber) ? "\u2014" : employeeNumber, null, dark, SpacingFactory.sp(36), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                    131026);
            composer.endReplaceableGroup(true);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 8.0F));
            // Hint at 13 sp in the muted color under the field.
            ButtonText.text("Ingrese su número y pulse Aceptar", null, muted, SpacingFactory.sp(13), null, 0L, new TextStyle2(3), 0L, 0, false, 0,
                    0, null, composer, 3462, 0, 130546);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartBlock tag 8 with the number and modifier re-runs this function.
            endRestartGroup.block = new RestartBlock((byte) 8, changedFlags, employeeNumber, modifier);
        }
    }

    /**
     * Shows the employee card (ActionButton with name and photo, whose click runs onActionClick)
     * beside or above the grid of time-log buttons in TimeLogsSection, depending on orientation.
     */
    public static final void EmployeePhotoAndActions(String name, PhotoSource photoSource, Callback onLogClick, ZeroArgFunction onActionClick, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(-253982592);
        // Four slots: name, photoSource, onLogClick and onActionClick; 1170 means all four
        // unchanged.
        int dirty = changedFlags | (composer.changed(name) ? 4 : 2) | (composer.changed(photoSource) ? 32 : 16) | (composer.changedInstance(onLogClick) ? 256 : 128) | (composer.changedInstance(onActionClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 2 = landscape: card and time log buttons side by side
            if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2) {
                composer.startReplaceableGroup(1337267752);
                // Landscape: a row with 16 units between the card and the buttons, aligned to the
                // top.
                ComposeState c0 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c, 16.0F);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F), GeoUtils.top, composer, 6);
                int compoundKeyHash2 = composer.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                ComposeState materialize2 = ComposeUiSlots.materialize(composer, c0);
                ApplierFn constructor2 = NodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, rowPolicy);
                ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap2);
                NodeSetter setKeyHash = NodeSlots.setKeyHash;
                if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeKeyHelper.updateKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                }
                ComposerUpdater.set(composer, NodeSlots.setModifier, materialize2);
                // Landscape split 0.9 to 1.1: of a total weight of 2.0 the card gets 45% of the
                // row width and the buttons 55%.
                float actionWeight = 0.9F;
                if (!(0.9F > 0.0)) {
                    RequireHelper.invalidArgument("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                ComposeState layoutWeightElement = UiModifier.of(new LayoutWeightElement(0.9F > Float.MAX_VALUE ? Float.MAX_VALUE : actionWeight, true));
                Modifier fillElement = androidx.compose.foundation.layout.d.b;
                // dirty & 0x7e keeps the name and photoSource slots (bits 1-6), and dirty >> 3 &
                // 0x380 moves onActionClick from bits 10-12 to bits 7-9, its third position in
                // ActionButton. Example: a changed onActionClick sets 2048, which becomes 256,
                // ActionButton's changed value for onClick.
                ActionButton(name, photoSource, onActionClick, layoutWeightElement.then(fillElement), composer, dirty >> 3 & 0x380 | dirty & 0x7e);
                if (!(1.1F > 0.0)) {
                    RequireHelper.invalidArgument("invalid weight; must be greater than zero");
                }
                // dirty >> 6 & 0xe moves the onLogClick slot from bits 7-9 to bits 1-3,
                // TimeLogsSection's first slot: a changed 256 becomes 4.
                TimeLogsSection(dirty >> 6 & 0xe, composer, onLogClick, UiModifier.of(new LayoutWeightElement(!(1.1F > Float.MAX_VALUE) ? 1.1F : maxWeight, true).then(fillElement)));
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1337933415);
                ComposeState i5 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, 16.0F, 10.0F);
                ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeTop, GeoUtils.start, composer, 0);
                int compoundKeyHash3 = composer.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                ComposeState materialize3 = ComposeUiSlots.materialize(composer, i5);
                ApplierFn constructor4 = NodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor4);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap3);
                NodeSetter setKeyHash = NodeSlots.setKeyHash;
                if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash3)) {
                    ComposeKeyHelper.updateKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
                }
                ComposerUpdater.set(composer, NodeSlots.setModifier, materialize3);
                Modifier fillElement = androidx.compose.foundation.layout.d.a;
                // Portrait split: the card takes 0.48 of the column height and the button grid
                // 0.52.
                ActionButton(name, photoSource, onActionClick, LayoutModifiers.weight(fillElement, 0.48F), composer, dirty & 0x7e | dirty >> 3 & 0x380);
                TimeLogsSection(dirty >> 6 & 0xe, composer, onLogClick, LayoutModifiers.weight(fillElement, 0.52F));
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the four arguments and the original changedFlags for a re-run.
            endRestartGroup.block = new PhotoActionBlock(name, photoSource, onLogClick, onActionClick, changedFlags);
        }
    }

    /**
     * Draws a circular photo of the given size: a bitmap decoded from photoSource.photoBase64 if
     * that succeeds, otherwise an asynchronous load of photoSource.photoUrl, otherwise a tinted
     * circle with the name's initials.
     */
    public static final void EmployeePhoto(String name, PhotoSource photoSource, float size, ComposeContext parentComp, int changedFlags) {
        // Read before the restart group so the decode below can be keyed on it; the local copy is
        // set to null when blank.
        String photoBase64 = photoSource.photoBase64;
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(2070576663);
        // Three slots: name, photoSource and size; 146 means all three unchanged.
        int dirty = (composer.changed(name) ? 4 : 2) | changedFlags | (composer.changed(photoSource) ? 32 : 16) | (composer.changedFloat(size) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The decoded image is cached in the composition and redone only when the Base64
            // string changes, so recompositions do not decode again.
            boolean base64Changed = composer.changed(photoBase64);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (base64Changed || remembered == empty) {
                // Decodes the Base64 photo once; a decoding failure yields no bitmap
                boolean blank = StringUtils.isBlank(photoBase64);
                // Starts from null: blank data, a null bitmap and any decoding exception all leave
                // nothing cached, which sends the UI to the URL or initials branch.
                remembered = null;
                if (blank) {
                    photoBase64 = null;
                }
                if (photoBase64 != null) {
                    Object decoded;
                    try {
                        // Flag 0 is Base64.DEFAULT; malformed input throws
                        // IllegalArgumentException, which the catch below absorbs.
                        byte[] bytes = Base64.decode(photoBase64, 0);
                        Bitmap bitmap = GraphicsHelper.decodeBitmap(bytes);
                        if (bitmap != null) {
                            decoded = new ImageBitmapHolder(bitmap);
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable e) {
                        // Any Throwable becomes a FailureResult, which the check below discards.
                        decoded = new FailureResult(e);
                    }
                    if (!(decoded instanceof FailureResult)) {
                        remembered = decoded;
                    }
                    remembered = (ImageBitmapHolder) remembered;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageBitmapHolder imageBitmapHolder = (ImageBitmapHolder) remembered;
            ComposeState sized = androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, size);
            RoundedCornerShape circle = RoundedShape.circle;
            ComposeState photoModifier = ObjectEquality.border(WidgetKit.clip(sized, circle), 3.0F, Palette.accent, circle);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // Precedence: decoded bitmap, then a non-blank URL, then initials; each branch opens
            // its own group key.
            if (imageBitmapHolder != null) {
                composer.startReplaceableGroup(229683027);
                BitmapImage.image(imageBitmapHolder, "Foto del empleado", photoModifier, contentScale, composer, 24624);
                composer.endReplaceableGroup(false);
            } else if (!StringUtils.isBlank(photoSource.photoUrl)) {
                composer.startReplaceableGroup(229900492);
                // Loaded asynchronously from the URL with the same clip, border, description and
                // Fit scaling as the bitmap branch.
                ComposeCalls.asyncImage(photoSource.photoUrl, "Foto del empleado", photoModifier, null, null, null, contentScale, 0.0F,
                        null, 0, false, null, composer, 1572912, 0, 4024);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1254349144);
                // Placeholder circle: the dark color at 12% alpha behind centered text.
                ComposeState placeholderModifier = androidx.compose.foundation.a.a(photoModifier, ColorValues.withAlpha(Palette.dark, 0.12F), GraphicsHelper.rectangle);
                LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(GeoUtils.center, false);
                int compoundKeyHash = composer.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                ComposeState materialize = ComposeUiSlots.materialize(composer, placeholderModifier);
                ApplierFn constructor = NodeSlots.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, boxPolicy);
                ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap);
                NodeSetter setKeyHash = NodeSlots.setKeyHash;
                if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, NodeSlots.setModifier, materialize);
                // Initials of the first two words of the name
                Iterable words = (Iterable) StringUtils.split(name, new String[]{" "});
                // Example: "Ana  López Ruiz" splits on single spaces into Ana, "", López and Ruiz;
                // the empty word is dropped and take(…, 2) keeps Ana and López.
                ArrayList list = new ArrayList<>();
                for (Object word : words) {
                    if (!StringUtils.isBlank((String) word)) {
                        list.add(word);
                    }
                }
                Iterable firstWords = (Iterable) CollectionUtils.take(list, 2);
                // The per-word selector captures nothing, so it is created on the first pass and
                // reused afterwards.
                Object initialSelector = composer.rememberedValue();
                if (initialSelector == empty) {
                    initialSelector = new ByteSelectorFunction((byte) 14);
                    composer.updateRememberedValue(initialSelector);
                }
                // Words are joined with no separator; a name made only of spaces yields an empty
                // result, which is shown as "?".
                String initials = CollectionUtils.joinToString(firstWords, "", null, null, (Callback) initialSelector, 30);
                // Text size follows size / 3.2, so a size of 96 gives 30.
                ButtonText.text(StringUtils.isBlank(initials) ? "?" : initials, null, Palette.dark, SpacingFactory.pack(4294967296L, size / 3.2F), FontWeights.bold, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196992, 0, 131026);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores name, photo source, size and the original changedFlags for a re-run.
            endRestartGroup.block = new EmployeePhotoBlock(name, photoSource, size, changedFlags);
        }
    }

    /**
     * Centered box whose content, ActionContent, receives the name, the photo source and the click
     * callback.
     */
    public static final void ActionButton(String name, PhotoSource photoSource, ZeroArgFunction onClick, ComposeState modifier, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(-290224062);
        // Four slots: name, photoSource, onClick and modifier; 1170 means all four unchanged.
        int dirty = (composer.changed(name) ? 4 : 2) | changedFlags | (composer.changed(photoSource) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ListFilterHolder.box(androidx.compose.foundation.layout.a.h(modifier, 8.0F), GeoUtils.center, false,
                    ComposableLambdaCache.composableLambda(-1027880660, new ActionContent(name, photoSource, onClick), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all four arguments and the original changedFlags for a re-run.
            endRestartGroup.block = new ActionButtonBlock(name, photoSource, onClick, modifier, changedFlags);
        }
    }

    /**
     * Two-by-two grid of time-log buttons: a column, 10 units apart, of two rows with weight 1
     * each, and in each row two tiles with weight 1 each, so all four share the area equally. Each
     * tile wraps the same onLogClick in its own CallbackAdapter, tags 2 to 5.
     */
    public static final void TimeLogsSection(int changedFlags, ComposeContext parentComp, Callback onLogClick, ComposeState modifier) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(-1398474845);
        // Slots: onLogClick in bits 1-3, modifier in bits 4-6; 18 means both unchanged.
        int dirty = changedFlags | (composer.changedInstance(onLogClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeState c0 = androidx.compose.foundation.layout.a.h(modifier, 4.0F);
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(new SpacedArrangement(10.0F), GeoUtils.start, composer, 6);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSlots.setLocalMap;
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSlots.setModifier;
            ComposerUpdater.set(composer, setModifier, materialize);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Each row takes weight 1 of the column height, so the two rows split it evenly after
            // the spacing.
            ComposeState weighted = LayoutModifiers.weight(base, 1.0F);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d.a;
            ComposeState weightedModifier = weighted.then(fillMaxWidth);
            SpacedArrangement spacing = new SpacedArrangement(10.0F);
            VerticalAlign top = GeoUtils.top;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, top, composer, 6);
            int compoundKeyHash2 = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeState materialize2 = ComposeUiSlots.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, materialize2);
            ImageVector entryIcon = RowIconProvider.entryIcon();
            // logClickFlags == 4 means onLogClick was reported as a new instance; all four
            // adapters are then rebuilt, otherwise the cached ones stay.
            int logClickFlags = dirty & 0xe;
            boolean entryChanged = logClickFlags == 4;
            Object entryAction = composer.rememberedValue();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (entryChanged || entryAction == empty) {
                entryAction = new CallbackAdapter(onLogClick, (byte) 2);
                composer.updateRememberedValue(entryAction);
            }
            ZeroArgFunction onEntry = (ZeroArgFunction) entryAction;
            RowWeights rowScope = RowWeights.INSTANCE;
            ComposeState rowWeighted = rowScope.weight(base, 1.0F);
            Modifier fillMaxHeight = androidx.compose.foundation.layout.d.b;
            ComposeState entryModifier = rowWeighted.then(fillMaxHeight);
            // 390 (0x186) puts 6 in bits 1-3 and 0x180 in bits 7-9, marking the label and color
            // arguments as unchanged, which TimeLogItem needs because it never compares those two
            // itself.
            TimeLogItem("Entrada", entryIcon, entryColor, onEntry, entryModifier, composer, 390);
            ImageVector exitIcon = LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
            boolean exitChanged = logClickFlags == 4;
            Object exitAction = composer.rememberedValue();
            if (exitChanged || exitAction == empty) {
                exitAction = new CallbackAdapter(onLogClick, (byte) 3);
                composer.updateRememberedValue(exitAction);
            }
            ZeroArgFunction onExit = (ZeroArgFunction) exitAction;
            ComposeState exitModifier = rowScope.weight(base, 1.0F).then(fillMaxHeight);
            // Salida with the logout icon and exitColor, second tile of the first row.
            TimeLogItem("Salida", exitIcon, exitColor, onExit, exitModifier, composer, 390);
            composer.endReplaceableGroup(true);
            // Second row, built like the first, for the two meal tiles.
            ComposeState weightedModifier2 = LayoutModifiers.weight(base, 1.0F).then(fillMaxWidth);
            RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F), top, composer, 6);
            int compoundKeyHash3 = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            ComposeState materialize3 = ComposeUiSlots.materialize(composer, weightedModifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy2);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalMap3);
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash3)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, materialize3);
            ImageVector mealExitIcon = StateHelper.mealExitIcon();
            boolean mealExitChanged = logClickFlags == 4;
            Object mealExitAction = composer.rememberedValue();
            if (mealExitChanged || mealExitAction == empty) {
                mealExitAction = new CallbackAdapter(onLogClick, (byte) 4);
                composer.updateRememberedValue(mealExitAction);
            }
            ZeroArgFunction onMealExit = (ZeroArgFunction) mealExitAction;
            ComposeState mealExitModifier = rowScope.weight(base, 1.0F).then(fillMaxHeight);
            // Salida a comida tile with mealExitColor, first in the second row.
            TimeLogItem("Salida a comida", mealExitIcon, mealExitColor, onMealExit, mealExitModifier, composer, 390);
            ImageVector mealReturnIcon = WorkKt.getWork(Icons.Filled.INSTANCE);
            boolean mealReturnChanged = logClickFlags == 4;
            Object mealReturnAction = composer.rememberedValue();
            if (mealReturnChanged || mealReturnAction == empty) {
                mealReturnAction = new CallbackAdapter(onLogClick, (byte) 5);
                composer.updateRememberedValue(mealReturnAction);
            }
            ZeroArgFunction onMealReturn = (ZeroArgFunction) mealReturnAction;
            ComposeState mealReturnModifier = rowScope.weight(base, 1.0F).then(fillMaxHeight);
            // Regreso de comida tile with the work icon and mealReturnColor, last in the grid.
            TimeLogItem("Regreso de comida", mealReturnIcon, mealReturnColor, onMealReturn, mealReturnModifier, composer, 390);
            // These ends close the second row and then the outer column.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartBlock tag 9 with onLogClick and modifier re-runs this section.
            endRestartGroup.block = new RestartBlock((byte) 9, changedFlags, onLogClick, modifier);
        }
    }

    /**
     * One colored tile: the caller's modifier, clipped to rounded 18 corners, filled with color
     * and made clickable with onClick, holding a light icon above a bold label.
     */
    public static final void TimeLogItem(String label, ImageVector icon, long color, ZeroArgFunction onClick, ComposeState modifier, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(-735904342);
        // Only icon (bits 4-6), onClick (bits 10-12) and modifier (bits 13-15) are compared here;
        // label (bits 1-3) and color (bits 7-9) come from changedFlags alone. 9362 (0x2492) is all
        // five unchanged, reachable only when the caller marks label and color as unchanged, as
        // TimeLogsSection does with 390.
        int dirty = changedFlags | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The clip comes before the background, so the fill follows the rounded corners; 12
            // units of padding are applied last, inside the tile.
            ComposeState c0 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(WidgetKit.clip(modifier,
                    RoundedShape.rounded(18.0F)), color, GraphicsHelper.rectangle), false, null, (kotlin.jvm.functions.Function0) onClick, 7), 12.0F);
            HorizontalAlign horizontalAlignment = GeoUtils.centerHorizontally;
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeCenter, horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, NodeSlots.setModifier, materialize);
            long light = Palette.light;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The label doubles as the icon's content description, and dirty >> 3 & 0xe moves the
            // icon slot from bits 4-6 to bits 1-3, the icon's first slot.
            ContentBlockIcon.icon(icon, label, androidx.compose.foundation.layout.d.m(base, 48.0F), light, composer, dirty >> 3 & 0xe | 0xdb0, 0);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 10.0F));
            // Label at 15 sp bold in the light color on top of the tile color.
            ButtonText.text(label, null, light, SpacingFactory.sp(15), FontWeights.bold, 0L, new TextStyle2(3), 0L, 0, false, 2, 0, null, composer, 200070, 3072, 122322);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all six arguments, color included, with the original changedFlags for a
            // re-run.
            endRestartGroup.block = new TimeLogItemBlock(label, icon, color, onClick, modifier, changedFlags);
        }
    }

    /**
     * Full-screen outcome view: a check or error icon, a title chosen by success, the message and
     * a done button bound to onDone, plus a launched effect keyed on the outcome that runs
     * SuspendTask2 with onDone.
     */
    public static final void ResultMessage(boolean success, String message, ZeroArgFunction onDone, ComposeContext parentComp, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(1545437021);
        // Slots: success, message and onDone; 146 means all three unchanged.
        int dirty = changedFlags | (composer.changedBoolean(success) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changedInstance(onDone) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Boolean successKey = success;
            // (dirty & 0x380) == 256 means onDone was reported as changed; only then, or on the
            // first pass, is the effect block rebuilt.
            boolean doneChanged = (dirty & 0x380) == 256;
            Object dismissEffect = composer.rememberedValue();
            if (doneChanged || dismissEffect == ComposerEmptyMarker.EMPTY) {
                dismissEffect = new SuspendTask2(onDone, null, (byte) 4);
                composer.updateRememberedValue(dismissEffect);
            }
            // Keyed on both success and message, so a new outcome restarts the effect even when
            // the text is the same.
            EffectHelpers.launchedEffectPair(successKey, message, dismissEffect, composer);
            // Column over the full size on the backdrop color, children centered, with 32 units of
            // padding.
            ComposeState c0 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c,
                    Palette.backdrop, GraphicsHelper.rectangle), 32.0F);
            HorizontalAlign horizontalAlignment = GeoUtils.centerHorizontally;
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeCenter, horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, NodeSlots.setModifier, materialize);
            ImageVector icon;
            // Success uses the check icon; failure uses a filled error icon kept in the shared
            // GraphicsHelper.errorIcon field.
            if (success) {
                icon = UiSupport.checkIcon();
            } else {
                // Builds the filled error icon once and caches it
                icon = GraphicsHelper.errorIcon;
                // Built on the first failure only; later calls find the stored icon and skip
                // building the path again.
                if (icon == null) {
                    // A 24 by 24 icon with one path filled in black.
                    IconBuilder builder = new IconBuilder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColorBrush fill = new SolidColorBrush(ColorLong.black);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 2);
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(13.0F, 13.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.close();
                    IconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    GraphicsHelper.errorIcon = icon;
                }
            }
            // The icon tint reuses the Entrada color on success and the Salida color on failure.
            long tint = success ? entryColor : exitColor;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ContentBlockIcon.icon(icon, null, androidx.compose.foundation.layout.d.m(base, 84.0F), tint, composer, 432, 0);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 20.0F));
            // Title "¡Listo!" on success, "No se pudo registrar" otherwise, at 24 sp bold.
            String title = success ? "¡Listo!" : "No se pudo registrar";
            ButtonText.text(title, null, Palette.dark, SpacingFactory.sp(24), FontWeights.bold, 0L, new TextStyle2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 10.0F));
            // dirty >> 3 & 0xe moves the message slot (bits 4-6) to the text's first slot, so an
            // unchanged message lets the text skip.
            ButtonText.text(message, null, Palette.muted, SpacingFactory.sp(16), null, 0L, new TextStyle2(3), 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0xd80,
                    0, 130546);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(base, 28.0F));
            RippleDefaults buttonShape = ButtonStyles.rippleDefaults;
            // Filled button with the accent color as container and the light color for its
            // content.
            ButtonColorSet colors = ButtonStyles.buttonColors(Palette.accent, Palette.light, composer, 12);
            // dirty >> 6 & 0xe moves the onDone slot from bits 7-9 to the button's first slot.
            RadioDefaults.filledButton(onDone, androidx.compose.foundation.layout.d.e(base, 48.0F), false, null, colors, null, null, null, SharedUi.doneButtonContent, composer,
                    dirty >> 6 & 0xe | 0x30000030, 492);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores success, message, onDone and the original changedFlags for a re-run.
            endRestartGroup.block = new ResultMessageBlock(success, message, onDone, changedFlags, (byte) 0);
        }
    }

    /**
     * Full-screen spinner in the accent color with the text Registrando asistencia… below it,
     * centered on the backdrop color.
     */
    public static final void RegisteringProgress(int changedFlags, ComposeContext parentComp) {
        ComposerEngine composer = (ComposerEngine) parentComp;
        composer.startRestartGroup(273096080);
        // With no parameters to compare, skipping depends only on the caller's flags: bit 1 set
        // and bit 0 clear. Example: 6 from KioskScreen gives (6 & 3) == 2.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposeState c0 = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c, Palette.backdrop, GraphicsHelper.rectangle);
            HorizontalAlign horizontalAlignment = GeoUtils.centerHorizontally;
            ColumnPolicy columnPolicy = ComposeBundleFactory.create(SharedUi.arrangeCenter, horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeState materialize = ComposeUiSlots.materialize(composer, c0);
            ApplierFn constructor = NodeSlots.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, NodeSlots.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, NodeSlots.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeSlots.setKeyHash;
            if (composer.inserting || !ObjectEquality.sameValue(composer.rememberedValue(), compoundKeyHash)) {
                ComposeKeyHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, NodeSlots.setModifier, materialize);
            ProgressIndicator.circular(null, Palette.accent, 0.0F, 0L, 0, composer, 48, 29);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.d.e(EmptyModifier.INSTANCE, 16.0F));
            ButtonText.text("Registrando asistencia…", null, Palette.dark, SpacingFactory.sp(16), FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200070, 0, 131026);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only changedFlags needs storing, since this function takes no other arguments.
            endRestartGroup.block = new RegisteringProgressBlock(changedFlags, (byte) 16);
        }
    }
}
