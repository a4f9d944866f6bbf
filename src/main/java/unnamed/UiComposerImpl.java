package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * The Compose bridge (written once; compiled-form screens meet the real runtime here).
 *
 * - The invented Composer names are one wrapper of the real androidx.compose.runtime.Composer:
 *   Composer, UiComposer, ComposerApi, ComposeContext are interfaces extending the real one;
 *   UiComposerImpl implements it by handing every call on, and each wrapper is made as ComposerImpl
 *   (UiComposerImpl <- ComposerState <- ComposerEngine <- ComposerImpl), so casts to any of the
 *   names hold. The public fields `inserting` and `compoundKeyHash` (`keyHash`, `compositeKeyHash`, and
 *   the obfuscated `O`, `P`) are kept in step after every delegated call.
 *   The project's member names for one operation (shouldExecute/shouldCompose, end/endGroup,
 *   rememberedValue/readRemembered/cachedValue, ...) each hand on to the same real call.
 * - The wrapper is itself a real Composer, so Java passes it straight to real composables compiled
 *   from Kotlin where their signature has no value-class parameters; where it has (Dp, Color, sp:
 *   mangled names Java can't call) a Kotlin helper (ComposeCalls.kt) makes the call.
 * - Where real Compose hands a Composer to the project's code, the project's lambdas are adapted by
 *   ComposerAdapter (ContentBlock, ComposableLambdaCache.rememberLambda, ComposableLambdas...):
 *   the composer argument is wrapped again (ComposerImpl.wrap, a wrapper passes as it is) and a real
 *   ColumnScope becomes a ColumnLayoutScope. Restart lambdas go into the fields of RestartScope
 *   (block, update, updateBlock, d, updateScope: the names the files use), which endRestartGroup
 *   returns; the real scope calls them with the Composer wrapped.
 * - Values of the real runtime/UI under invented names (UiModifier, ModifierCompanion,
 *   CompositionLocalMap: ComposeState subclasses) hold the real value; ComposeState.unwrap and
 *   UiModifier.real take it out wherever they are handed to real Compose.
 */
public class UiComposerImpl implements UiComposer, ComposerApi, ComposeContext, d70 {
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public int compoundKeyHash;
    public int keyHash;
    public int compositeKeyHash;
    /** inserting under its obfuscated name. */
    public boolean O;
    /** compoundKeyHash under its obfuscated name. */
    public int P;

    public UiComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    private void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
        keyHash = compoundKeyHash;
        compositeKeyHash = compoundKeyHash;
        O = inserting;
        P = compoundKeyHash;
    }

    // ---- the project's member names ----

    /** The project's order: the low changed bit first, then whether parameters changed. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Closes a node (true) or a group (false). */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void skipContent() {
        skipToGroupEnd();
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void replaceableGroup(int key) {
        startReplaceableGroup(key);
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void reuseNode() {
        useNode();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap getCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public Object readRemembered() {
        return rememberedValue();
    }

    public Object cachedValue() {
        return rememberedValue();
    }

    public void storeRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void storeValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public <T> T readLocal(CompositionLocal<T> key) {
        return consume(key);
    }

    /** A composition local held by a wrapper (ColorPair). */
    public Object readLocal(ComposeState key) {
        return consume((CompositionLocal<Object>) ComposeState.unwrap(key));
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    // ---- the same operations under their obfuscated names ----

    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public UiComposerImpl Y(int key) {
        return startRestartGroup(key);
    }

    public cs2 s() {
        return endRestartGroup();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void o(boolean isNode) {
        end(isNode);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void a0() {
        startReusableNode();
    }

    public void k(Function0<?> factory) {
        createNode(factory);
    }

    public void k0() {
        useNode();
    }

    public CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    public Object L() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public <T> T j(CompositionLocal<T> key) {
        return consume(key);
    }

    public boolean A() {
        return getSkipping();
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public UiComposerImpl startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public cs2 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new cs2(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new CompositionLocalMap(real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return real.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
