package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.InOutMode
import com.brasario.checador.data.model.UserProfile
import java.security.MessageDigest
import java.time.LocalDate
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlin.math.min

abstract class UiSupport {

    companion object {

        val keyPolicyB: ContentBlock =
        ContentBlock(false, -2116518814, ScreenContentLambda(21.toByte()))

        val keyPolicyC: ContentBlock =
        ContentBlock(false, -2076009641, ScreenActionRenderer(27.toByte()))

        val keyPolicyD: ContentBlock =
        ContentBlock(false, 383029818, ScreenActionRenderer(28.toByte()))

        val keyPolicyE: ContentBlock =
        ContentBlock(false, -560117246, ScreenActionRenderer(29.toByte()))

        val keyPolicyF: ContentBlock =
        ContentBlock(false, -342766716, ZeroArgRenderer(0.toByte()))

        val stateHolder: StateHolder<Any?> = StateHolder(null, EmptyLoader())

        val emptyPlaceholder: PlaceholderHolder = PlaceholderHolder(9.toByte())

        val registryI: RegistryI = RegistryI()

        val registryJ: RegistryJ = RegistryJ()

        // Other names the files call these by.
        @JvmStatic
        fun rememberLauncher(contract: ResultContract, onResult: Callback, composer: Composer, changed: Int): ActivityResultHolder? =
            rememberActivityLauncher(contract, onResult, composer, changed)

        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: ZeroArgFunction, composer: Composer, changed: Int, defaults: Int) =
            BackHandler(enabled, onBack, composer, changed, defaults)

        @JvmStatic
        fun overlay(status: FaceStatus, modifier: Modifier, showLabel: Boolean, composer: Composer, changed: Int, defaults: Int) =
            StatusLabel(status, modifier, showLabel, composer, changed, defaults)

        @JvmStatic
        fun checkIcon(): ImageVector = getCheckCircleIcon()

        @JvmStatic
        fun rememberActivityLauncher(contract: ResultContract, onResult: Callback, composer: Composer, changed: Int): ActivityResultHolder? {
            ColorRemember.rememberUpdated(contract, composer)
            val currentOnResult = ColorRemember.rememberUpdated(onResult, composer)
            val key = IconSet.rememberSaveable(arrayOf<Any>(), null, KeyGenerator.generator, composer, 3072, 6) as String
            val localOwner = ActivityResultLocals.localRegistryOwner
            val composerImpl = composer as ComposerImpl
            var owner = composerImpl.j(localOwner) as ActivityResultRegistryOwner?
            if (owner == null) {
                composerImpl.W(1006590171)
                // Walk the context wrappers until one provides a result registry.
                var context: Context? = composerImpl.j(LocalContext) as Context
                // Only ContextWrappers are checked. The walk unwraps base contexts until one is an
                // ActivityResultRegistryOwner, and any context that is not a wrapper ends it with
                // null.
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is ActivityResultRegistryOwner) {
                            context = (context as ContextWrapper).baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as ActivityResultRegistryOwner?
                    break
                }
            } else {
                composerImpl.W(1006589303)
            }
            composerImpl.o(false)
            if (owner != null) {
                val activityResultRegistry = owner.activityResultRegistry
                var launcherSlot = composerImpl.L()
                val empty = ComposerEmptyMarker.empty
                if (launcherSlot == empty) {
                    launcherSlot = ActivityResultLauncherHolder()
                    composerImpl.h0(launcherSlot)
                }
                val launcherHolder = launcherSlot as ActivityResultLauncherHolder
                var resultSlot = composerImpl.L()
                if (resultSlot == empty) {
                    resultSlot = ActivityResultHolder(launcherHolder)
                    composerImpl.h0(resultSlot)
                }
                val resultHolder = resultSlot as ActivityResultHolder
                // The registration is rebuilt when the launcher, registry, key, contract or
                // callback changes. The wrapper below is rebuilt only when the registry, key or
                // contract changes.
                val registrationChanged = composerImpl.h(launcherHolder) or composerImpl.h(activityResultRegistry) or composerImpl.f(key) or composerImpl.h(contract) or composerImpl.f(currentOnResult)
                var registrationSlot = composerImpl.L()
                if (registrationChanged || registrationSlot == empty) {
                    registrationSlot = ActionLambda2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 0.toByte())
                    composerImpl.h0(registrationSlot)
                }
                val register = registrationSlot as Callback
                val wrapperChanged = composerImpl.f(activityResultRegistry) or composerImpl.f(key) or composerImpl.f(contract)
                var wrapperSlot = composerImpl.L()
                if (wrapperChanged || wrapperSlot == empty) {
                    wrapperSlot = ActivityCallbackWrapper(register)
                    composerImpl.h0(wrapperSlot)
                }
                val wrapper = wrapperSlot as ActivityCallbackWrapper
                return resultHolder
            }
            // Without a registry owner this is reported through Logger2, and null is returned only
            // if that call returns.
            Logger2.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        val defaultSeed = BranchReassigner(25.toByte())

        var cachedIcon: ImageVector? = null

        var alternateIcon: ImageVector? = null

        @JvmStatic
        fun getCheckCircleIcon(): ImageVector {
            // The vector is built on the first call and the same instance is returned after that.
            val cached = cachedIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val fillType = ColorIndex.defaultValue
            val brush = SolidColorBrush(ColorLong.black)
            val path = IconPathBuilder(2.toByte())
            path.moveTo(12.0F, 2.0F)
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F)
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F)
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F)
            path.close()
            path.moveTo(10.0F, 17.0F)
            path.lineToRelative(-5.0F, -5.0F)
            path.lineToRelative(1.41F, -1.41F)
            path.lineTo(10.0F, 14.17F)
            path.lineToRelative(7.59F, -7.59F)
            path.lineTo(19.0F, 8.0F)
            path.lineToRelative(-9.0F, 9.0F)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, brush)
            val iconVector = builder.build()
            cachedIcon = iconVector
            return iconVector
        }

        // Rounds both floats packed into the long and packs the results as ints.
        fun roundPackedFloats(packed: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second. Example:
            // (1.6f, -2.5f) becomes (2, -2). The low int is masked so that a negative value cannot
            // spill sign bits into the high half.
            return (Math.round(Float.fromBits((packed shr 32).toInt())).toLong() shl 32) or
                    (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
        }

        fun roundToInt(value: Double): Int {
            if (!value.isNaN()) {
                // Math.round(Double) returns a Long, so values outside the Int range are clamped
                // first. Otherwise toInt would wrap them. Example: 3e9 gives Int.MAX_VALUE.
                if (value > 2.147483647E9) {
                    return Int.MAX_VALUE
                }
                if (value < -2.147483648E9) {
                    return Int.MIN_VALUE
                }
                return Math.round(value).toInt()
            }
            // NaN is reported through Logger2, and 0 is returned only if that call returns.
            Logger2.illegalArgument("Cannot round NaN value.")
            return 0
        }

        fun roundFloat(value: Float): Int {
            if (!value.isNaN()) {
                return Math.round(value)
            }
            Logger2.illegalArgument("Cannot round NaN value.")
            return 0
        }

        fun roundToLong(value: Double): Long {
            if (!value.isNaN()) {
                return Math.round(value)
            }
            Logger2.illegalArgument("Cannot round NaN value.")
            return 0L
        }

        fun describeTodaySchedule(profile: UserProfile?): String {
            val weekDayNames = ScheduleResolver.WEEK_DAY_NAMES
            val date = LocalDate.now()
            val schedule = ScheduleResolver.resolve(profile, date)
            if (schedule.isRest) {
                return "Hoy: descanso"
            }
            return "Horario hoy: " + schedule.start + " – " + schedule.end
        }

        fun applySurroundingText(info: EditorInfo, sequence: CharSequence?) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                ViewUtils.setInitialSurroundingText(info, sequence)
                return
            }
            if (sdk >= 30) {
                ViewUtils.setInitialSurroundingText(info, sequence)
                return
            }

            var initialSelStart = info.initialSelStart
            var initialSelEnd = info.initialSelEnd
            if (initialSelStart <= initialSelEnd) {
                val temp = initialSelEnd
                initialSelEnd = initialSelStart
                initialSelStart = temp
            }
            val questionLength = sequence!!.length
            // After the swap above, initialSelEnd holds the lower and initialSelStart the higher
            // offset, whatever order the editor reported them in. A selection that starts before 0
            // or ends past the text sends no surrounding text.
            if (initialSelEnd < 0 || initialSelStart > questionLength) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Password-like input types never expose their text.
            val inputType = info.inputType and 0xFFF
            if (inputType == 0x81 || inputType == 0xE1 || inputType == 0x12) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Text of up to 2048 chars is sent whole, with the selection offsets unchanged.
            if (questionLength <= 2048) {
                putSurroundingText(info, sequence, initialSelEnd, initialSelStart)
                return
            }
            // Above 2048 chars a window is cut around the selection. A selection over 1024 chars
            // is left out and its length counts as 0. Example: length 5000, selection 3000..3010
            // gives a budget of 2038, a suffix of min(1990, 2038 - 1630) = 408 and a prefix of
            // 1630 starting at 1370, so 1630 + 10 + 408 = 2048 chars.
            val tentativeSelLength = initialSelStart - initialSelEnd
            val tentativeSelConsumed = if (tentativeSelLength > 1024) 0 else tentativeSelLength
            val availableLength = questionLength - initialSelStart
            val maxSurroundingTextLength = 2048 - tentativeSelConsumed
            var suffixLen = min(availableLength, maxSurroundingTextLength
                - min(initialSelEnd, (maxSurroundingTextLength * 0.8).toInt()))
            var prefixLen = min(initialSelEnd, maxSurroundingTextLength - suffixLen)
            var prefixStart = initialSelEnd - prefixLen
            // Both edges move inward by one char when they would split a surrogate pair, so the
            // window never starts with a low surrogate or ends with a high one.
            if (Character.isLowSurrogate(sequence[prefixStart])) {
                prefixStart++
                prefixLen--
            }
            if (Character.isHighSurrogate(sequence[initialSelStart + suffixLen - 1])) {
                suffixLen--
            }
            // If the selection was left out, newSelHead equals prefixLen and the text is prefix
            // plus suffix joined, so the caret falls between them.
            val newSelHead = prefixLen + tentativeSelConsumed
            val surroundingText: CharSequence =
                if (tentativeSelConsumed != tentativeSelLength) {
                    TextUtils.concat(
                        sequence.subSequence(prefixStart, prefixStart + prefixLen),
                        sequence.subSequence(initialSelStart, initialSelStart + suffixLen)
                    )
                } else {
                    sequence.subSequence(prefixStart, prefixStart + prefixLen + tentativeSelConsumed + suffixLen)
                }
            putSurroundingText(info, surroundingText, prefixLen, newSelHead)
        }

        private fun putSurroundingText(info: EditorInfo, surroundingText: CharSequence?, selHead: Int, selEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, so later edits to the source
            // sequence do not change what the bundle holds.
            val surroundingTextCopy = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            // These keys are the ones androidx EditorInfoCompat reads surrounding text and
            // selection from on platforms before API 30.
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingTextCopy)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        fun filterRecordsInRange(start: Int, end: Int, list: ArrayList<ComposeState>, previous: List<ComposeState>): List<ComposeState> {
            // An empty list returns the shared empty result, so previous is dropped as well.
            if (list.isEmpty()) {
                return emptyList()
            }
            val result = ArrayList(previous)
            val size = list.size
            for (position in 0 until size) {
                val item = list[position]
                val index = item.index
                // Both bounds are inclusive. The result holds previous first, then the matches,
                // and is then sorted with emptyPlaceholder.
                if (start <= index && index <= end) {
                    result.add(item)
                }
            }
            CollectionUtils.sortWith(result, emptyPlaceholder)
            return result
        }

        @JvmStatic
        fun createFloatAnimState(value: Float, velocity: Float, defaults: Int): AnimationEndState {
            // Bit 2 of defaults forces the start velocity to 0, whatever velocity is passed.
            val initialVelocity = if ((defaults and 2) != 0) 0.0F else velocity
            return AnimationEndState(Float.VectorConverter, value, AnimationVector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }

        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: ZeroArgFunction, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.Y(-361453782)
            var dirty: Int
            var isEnabled = enabled
            val enabledDefault = defaults and 1
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or if (composerImpl.g(isEnabled)) 4 else 2
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.h(onBack)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.R()
            } else {
                // When bit 1 of defaults is set, enabled is treated as static and defaults to
                // true.
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val currentOnBack = ColorRemember.rememberUpdated(onBack, composerImpl)
                var stateSlot = composerImpl.L()
                val empty = ComposerEmptyMarker.empty
                if (stateSlot == empty) {
                    stateSlot = BackHandlerState(isEnabled, currentOnBack)
                    composerImpl.h0(stateSlot)
                }
                val backState = stateSlot as BackHandlerState
                // The effect that pushes enabled into backState is rebuilt only when enabled was
                // marked changed. backState itself is created once and kept.
                val enabledChanged = if ((dirty and 0xe) != 4) 0 else 1
                var effectSlot = composerImpl.L()
                if (enabledChanged != 0 || effectSlot == empty) {
                    effectSlot = ZeroArgFunction { backState.isEnabled = isEnabled; UnitValue.INSTANCE }
                    composerImpl.h0(effectSlot)
                }
                EffectsKt.g(effectSlot as ZeroArgFunction, composerImpl)
                val dispatcherOwner = ViewModelBase.current(composerImpl)
                if (dispatcherOwner == null) {
                    Logger2.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                    return
                }
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.j(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleHost
                // The back callback registration is redone when the dispatcher or lifecycle owner
                // changes.
                val ownersChanged = composerImpl.h(onBackPressedDispatcher) or composerImpl.h(lifecycleOwner)
                var disposableSlot = composerImpl.L()
                if (ownersChanged || disposableSlot == empty) {
                    val disposable = BackHandlerLambda(onBackPressedDispatcher, lifecycleOwner, backState, 4.toByte(), false)
                    composerImpl.h0(disposable)
                    disposableSlot = disposable
                }
                EffectsKt.b(lifecycleOwner, onBackPressedDispatcher, disposableSlot as Callback, composerImpl)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // The restart scope reuses the original arguments, so the default for enabled is
                // applied again on each recomposition.
                scope.updateScope = TwoArgFunction { c, _ -> BackHandler(isEnabled, onBack, c as Composer, changed or 1, defaults); UnitValue.INSTANCE }
            }
        }

        fun GeoCheckIcon(modifier: Modifier, composer: Composer, changed: Int) {
            var currentModifier: Modifier = modifier
            val composerImpl = composer as ComposerImpl
            composerImpl.Y(-1713002221)
            val dirty = changed or 6
            if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
                currentModifier = ModifierCompanion.INSTANCE
                val filled = androidx.compose.foundation.layout.d.u(currentModifier)
                val alignment = GeoUtils.columnAlignment
                val measurePolicy = ComposeUiSlots.columnPolicy(ArrangementPresets.vertical, alignment, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = ModifierMaterializer.materialize(composerImpl, filled)
                val factory = NodeSlots.nodeFactory
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.k0()
                }
                ComposerUpdater.set(composerImpl, NodeSlots.measurePolicySetter, measurePolicy)
                ComposerUpdater.set(composerImpl, NodeSlots.localMapSetter, localMap)
                val keyHashSetter = NodeSlots.keyHashSetter
                if (composerImpl.O || !ValueUtils.areEqual(composerImpl.L(), keyHash)) {
                    ComposeKeyHelper.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposerUpdater.set(composerImpl, NodeSlots.modifierSetter, materialized)
                ButtonColors.image(PainterUtils.painterResource(2131165309, 0, composerImpl), "GeoCheck", androidx.compose.foundation.layout.d.e(currentModifier, 200.0F), null, ContentScales.fit, 0.0F, composerImpl, 25008, 104)
                composerImpl.o(true)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.updateScope = TwoArgFunction { c, _ -> GeoCheckIcon(currentModifier, c as Composer, changed or 1); UnitValue.INSTANCE }
            }
        }

        fun unitScale(): LogicalSize {
            return LogicalSize(1.0F, 1.0F)
        }

        @JvmStatic
        fun StatusLabel(status: FaceStatus, modifier: Modifier, showLabel: Boolean, composer: Composer, changed: Int, defaults: Int) {
            val label = status.label
            val composerImpl = composer as ComposerImpl
            composerImpl.Y(909236635)
            var dirty = changed or if (composerImpl.d(status.ordinal)) 4 else 2
            var labelVisible = showLabel
            val labelDefault = defaults and 4
            if (labelDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.g(labelVisible)) 256 else 128
            }
            if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
                if (labelDefault != 0) {
                    labelVisible = true
                }
                var color: Long
                val ordinal = status.ordinal
                // Ordinal 6 gets a fixed color, ordinal 7 gets white at half alpha, and every
                // other status gets plain white.
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        color = ColorLong.white
                    } else {
                        color = r20.withAlpha(ColorLong.white, 0.5F)
                    }
                } else {
                    color = ValueUtils.color(4281257073L)
                }
                val measurePolicy = BoxPolicies.measurePolicy(GeoUtils.boxAlignment, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val factory = NodeSlots.nodeFactory
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.k0()
                }
                ComposerUpdater.set(composerImpl, NodeSlots.measurePolicySetter, measurePolicy)
                ComposerUpdater.set(composerImpl, NodeSlots.localMapSetter, localMap)
                val keyHashSetter = NodeSlots.keyHashSetter
                if (composerImpl.O || !ValueUtils.areEqual(composerImpl.L(), keyHash)) {
                    ComposeKeyHelper.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposerUpdater.set(composerImpl, NodeSlots.modifierSetter, materialized)
                val fillModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.d.c
                val colorChanged = composerImpl.e(color)
                var drawSlot = composerImpl.L()
                if (colorChanged || drawSlot == ComposerEmptyMarker.empty) {
                    drawSlot = ColorRemember2(color)
                    composerImpl.h0(drawSlot)
                }
                PainterUtils.canvas(6, composerImpl, drawSlot as Callback, fillModifier)
                // The label is drawn only when it is visible and non-empty. Otherwise only the
                // colored fill is composed.
                if (labelVisible && label.length > 0) {
                    composerImpl.W(-334847697)
                    val textColor = ColorLong.white
                    val fontSize = TextUnits.sp(16)
                    val fontWeight = FontWeights.label
                    val alignment = GeoUtils.labelAlignment
                    val labelModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.align(ModifierCompanion.INSTANCE, alignment), 24.0F, 18.0F), r20.withAlpha(ColorLong.black, 0.6F), RoundedShape.of(12.0F)), 16.0F, 10.0F)
                    TextComposables.text(label, labelModifier, textColor, fontSize, fontWeight, 0L, TextStyle2(3), 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 130512)
                } else {
                    composerImpl.W(-337284607)
                }
                composerImpl.o(false)
                composerImpl.o(true)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.updateScope = TwoArgFunction { c, _ -> StatusLabel(status, modifier, labelVisible, c as Composer, changed or 1, defaults); UnitValue.INSTANCE }
            }
        }

        // Suspends until no pointer of the current event is pressed any more.
        suspend fun InputEventScope.collectFlowSuspend(pass: EventPass) {
            var changes: List<PointerInputChange> = currentEvent.changes
            // Returns at once if nothing in the current event is pressed.
            while (changes.any { it.pressed }) {
                changes = awaitEvent(pass).changes
            }
        }

        // Runs the gesture block round after round on the pointer scope while the caller is active
        // (ActiveJobRunner is this loop in source form).
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runWithContext(owner: PointerInputScope, block: SuspendFunction2) {
            val context = coroutineContext
            owner.awaitPointerEventScope {
                with(ActiveJobRunner(context)) { runWhileActive(block as suspend InputEventScope.() -> Unit) }
            }
        }

        fun compareNullable(comparable: Comparable<Any>?, other: Comparable<Any>?): Int {
            // Identical references, including two nulls, compare as equal. A single null sorts
            // first.
            if (comparable === other) {
                return 0
            }
            if (comparable == null) {
                return -1
            }
            if (other == null) {
                return 1
            }
            return comparable.compareTo(other)
        }

        fun copyWithDefaults(state: AnimationEndState, value: Float, velocity: Float, defaults: Int): AnimationEndState {
            // Bit 1 of defaults keeps the state's current value and bit 2 keeps its current
            // velocity. Timing and the running flag are always copied.
            val newValue = if ((defaults and 1) != 0) (state.valueState.value as Number).toFloat() else value
            val newVelocity = if ((defaults and 2) != 0) state.velocityVector.value else velocity
            val lastFrameTime = state.lastFrameTime
            val finishedTime = state.finishedTime
            val running = state.running
            return AnimationEndState(state.converter, newValue, AnimationVector1D(newVelocity), lastFrameTime, finishedTime, running)
        }

        fun combineStateCallbacks(list: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            if (list.isEmpty()) {
                return CameraStateNoop()
            }
            // A single callback is returned as is, without a wrapper.
            if (list.size == 1) {
                return list[0]
            }
            return CompositeCameraStateCallback(list)
        }

        fun buildDayStatus(list: List<AttendanceRecord>, profile: UserProfile?, lunchOverride: Boolean): DayStatus {
            val scheduleText = describeTodaySchedule(profile)
            val weekDayNames = ScheduleResolver.WEEK_DAY_NAMES
            val date = LocalDate.now()
            if (ScheduleResolver.resolve(profile, date).isRest) {
                return DayStatus("Día de descanso", "No tiene jornada laboral programada hoy.", scheduleText, null, true, null)
            }
            // Records are grouped by inOutMode in arrival order. A null mode forms its own group,
            // and no entry in modes looks it up.
            val map = LinkedHashMap<Int?, ArrayList<AttendanceRecord>>()
            for (record in list) {
                val mode = record.inOutMode
                var group = map[mode]
                if (group == null) {
                    group = ArrayList<AttendanceRecord>()
                    map[mode] = group
                }
                group.add(record)
            }
            // With lunch off, the shorter mode list is used. Modes are checked in list order, both
            // for the summary lines and for the next step.
            val modes: Iterable<Int> = if (profile != null && !profile.effectiveLunchEnabled(lunchOverride)) StatusHolder.noLunchModes else StatusHolder.defaultModes
            val lines = ArrayList<String>()
            for (element in modes) {
                val recs = map[element]
                var latest: AttendanceRecord? = null
                if (recs != null && recs.isNotEmpty()) {
                    val iterator = recs.iterator()
                    latest = iterator.next()
                    // The latest record of a mode is the one with the greatest timestamp by
                    // compareTo. On ties the first one seen is kept.
                    if (iterator.hasNext()) {
                        var timestamp = latest.timestamp
                        do {
                            val next = iterator.next()
                            val timestamp2 = next.timestamp
                            if ((timestamp as Comparable<Any>).compareTo(timestamp2 as Any) < 0) {
                                latest = next
                                timestamp = timestamp2
                            }
                        } while (iterator.hasNext())
                    }
                }
                var period: String? = null
                if (latest != null) {
                    val latestTimestamp = latest.timestamp
                    if (latestTimestamp != null) {
                        // Keeps the first five of the last eight chars. Example: "... 08:15:30"
                        // gives "08:15".
                        period = StringUtils.take(5, StringUtils.takeLast(8, latestTimestamp))
                    } else {
                        val record = latest.timestamp
                        if (record != null) {
                            val spaceIdx = StringUtils.indexOf(record, ' ', 0, 6)
                            val timeOnly = if (spaceIdx != -1) record.substring(spaceIdx + 1, record.length) else record
                            period = StringUtils.take(5, timeOnly)
                        }
                    }
                }
                var line: String? = null
                if (period != null) {
                    line = InOutMode.label(element) + " " + period
                }
                if (line != null) {
                    lines.add(line)
                }
            }
            // The next mode is the first one in the list with no record. A later mode that has
            // records does not move past an earlier one that is missing.
            var nextMode: Int? = null
            for (element in modes) {
                val recs = map[element]
                if (recs == null || recs.isEmpty()) {
                    nextMode = element
                    break
                }
            }
            if (nextMode == null) {
                return DayStatus("Jornada completa", lines.joinToString(" · "), scheduleText, null, true, null)
            }
            // Mode 0 missing gets its own message, even when later modes already have records.
            if (nextMode == 0) {
                return DayStatus("Falta checar entrada", "Aún no hay entrada registrada hoy.", scheduleText, 0, false, null)
            }
            return DayStatus(
                ComposeKeyHelper.concat("Siguiente: ", InOutMode.label(nextMode)),
                if (lines.isEmpty()) "Continúe su jornada" else lines.joinToString(" · "),
                scheduleText,
                nextMode,
                false,
                null,
            )
        }

        fun findMatchResult(matcher: Matcher, from: Int, sequence: CharSequence): MatchHolder? {
            // find(from) resets the matcher before searching, so earlier matcher state does not
            // matter.
            if (!matcher.find(from)) {
                return null
            }
            return MatchHolder(matcher, sequence)
        }

        fun resolveAppContext(context: Context): Context {
            var applicationContext = context.applicationContext
            val sdk = Build.VERSION.SDK_INT
            // The application context is rebuilt so that it keeps the device id (API 34+) and the
            // attribution tag (API 30+) of the given context.
            if (sdk >= 34) {
                val deviceId = ViewUtils.deviceId(context)
                if (deviceId != ViewUtils.deviceId(applicationContext)) {
                    applicationContext = ViewUtils.createDeviceContext(applicationContext, deviceId)
                }
            }
            if (sdk >= 30) {
                val tag = ViewUtils.attributionTag(context)
                return if (!Objects.equals(tag, ViewUtils.attributionTag(applicationContext))) {
                    ViewUtils.createAttributionContext(applicationContext, tag)
                } else {
                    applicationContext
                }
            }
            return applicationContext
        }

        fun getNavigatorName(navigatorClass: Class<*>): String? {
            val names = NavigatorNames.nameCache
            var name = names[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    Logger2.error("No @Navigator.Name annotation found for ".plus(navigatorClass.simpleName))
                    return null
                }
                names[navigatorClass] = name
            }
            return name
        }

        // Last value reached when stepping from start toward end by step.
        fun nearestSteppedValue(start: Int, end: Int, step: Int): Int {
            // Example with step 3: start 0, end 10 gives 9 (0, 3, 6, 9) and start 1, end 10 gives
            // 10. If start is not below end, end is returned unchanged.
            if (step > 0) {
                if (start < end) {
                    // Each % result is shifted into 0..step-1, so negative bounds work: -1 % 3 is
                    // -1 and becomes 2.
                    var r0 = end % step
                    if (r0 < 0) {
                        r0 += step
                    }
                    var r1 = start % step
                    if (r1 < 0) {
                        r1 += step
                    }
                    var r2 = r1
                    var remainder = r0 - r2
                    remainder %= step
                    var r3 = remainder
                    if (remainder < 0) {
                        r3 += step
                    }
                    return end - r3
                }
            } else if (step >= 0) {
                Logger2.illegalArgument("Step is zero.")
                return 0
            } else if (start > end) {
                // Same idea for a negative step, using its magnitude. Example: start 10, end 0,
                // step -3 gives 1 (10, 7, 4, 1).
                var r0 = -step
                var r1 = start % r0
                if (r1 < 0) {
                    r1 += r0
                }
                var r2 = end % r0
                if (r2 < 0) {
                    r2 += r0
                }
                var remainder = (r1 - r2) % r0
                var r3 = remainder
                if (remainder < 0) {
                    r3 += r0
                }
                return end + r3
            }
            return end
        }

        fun currentLocalValue(composer: ComposerImpl): ColorPair? {
            return composer.j(TypographyKey.local) as ColorPair?
        }

        @JvmStatic
        fun verifyHashedText(s: String, s2: String, hashed: Boolean): Boolean {
            val trimmed = StringUtils.trim(s).toString()
            // An empty input after trimming, or a blank expected value, always fails.
            if (trimmed.length == 0 || StringUtils.isBlank(s2)) {
                return false
            }
            // The digest string is compared with the trimmed expected value ignoring case. The
            // plain path compares exactly after trimming.
            if (hashed) {
                val bytes = trimmed.toByteArray(Encodings.defaultCharset)
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                val h = digest.joinToString("") { ByteSelectorFunction(4.toByte()).invoke(it) as CharSequence }
                return h.equals(StringUtils.trim(s2).toString(), true)
            }
            return trimmed == StringUtils.trim(s2).toString()
        }

        // Adds the integer halves of b to the two floats packed into a.
        fun addPackedFloats(a: Long, b: Long): Long {
            // Each half of b is read as an int and each half of a as float bits. The sums stay
            // float bits. Example: a = (1.5f, 2.0f), b = (2, -1) gives (3.5f, 1.0f).
            val f = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
            val f1 = Float.fromBits((a and 0xffffffffL).toInt()) + (b and 0xffffffffL).toInt()
            // The low raw bits are masked because the bits of a negative float are sign-extended
            // by toLong.
            return (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
        }
    }

    fun getItemContent(index: Int): Any? {
        val interval = getItemProvider().getInterval(index)
        // The index is made relative to its interval. Example: an interval starting at 10 maps
        // index 13 to 3.
        val localIndex = index - interval.startIndex
        val provider = interval.value.contentType()
        return provider.invoke(localIndex)
    }

    fun getItemKey(index: Int): Any {
        val interval = getItemProvider().getInterval(index)
        val localIndex = index - interval.startIndex
        val objectRange = interval.value
        val key = objectRange.getKey()
        // When there is no key function, or it returns null, the key falls back to LambdaBase of
        // the global index.
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return LambdaBase(index)
    }

    // gRPC's listener and helper bases as the subclasses (DualChannelHolder, ResolvingStreamListener)
    // take them: a callback does nothing unless overridden, a service not overridden is unsupported.
    open fun getItemProvider(): ItemProvider = throw UnsupportedOperationException()

    open fun dispose() {}

    open fun setContent(metadata: Metadata?) {}

    open fun getCurrentHost(): ButtonColors? = throw UnsupportedOperationException()

    open fun getScheduler(): ScheduledExecutorService? = throw UnsupportedOperationException()

    open fun getDispatcher(): SyncContext? = throw UnsupportedOperationException()

    open fun createAdapterSource(config: AdapterConfig?): IconSet? = throw UnsupportedOperationException()

    open fun setNavigator(target: NavTarget?) {}

    open fun dispatchEvent(handler: ScreenEventHandler?, picker: Picker?) {}
}
