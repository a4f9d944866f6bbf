/*
 * Packs many small two-argument callbacks into one Function2 class: invoke switches on id, then
 * casts both arguments and the single captured object to whatever that branch needs, so pairing an
 * id with the wrong captured object fails with a ClassCastException only at call time. Several
 * branches are composable bodies that read changed bits from p2 and either skip to the group end
 * or emit content. Others compute packed geometry offsets, compare exit states, save state, build
 * sheet anchors, or merge and forward change sets under a lock or a compare-and-set loop. Branches
 * keep no mutable state of their own; all state lives in the captured object or the composer
 * passed in, and ids outside 0 through 24 fall to the last branch.
 */
package unnamed

import android.content.Context
import android.graphics.RectF

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import kotlin.Function2
import kotlin.coroutines.resume

/**
 * Holds one captured object and an id that chooses which branch of invoke runs; both are fixed at
 * construction.
 */
class ComposeSwitchLambda(
    val captured: Any,
    val id: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is discarded; only captured and id are kept.
     */
    constructor(captured: Any, flags: Int, id: Byte) : this(captured, id)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns its own result, often Unit, and callers must pass arguments of
        // exactly the types that branch casts to.
        when (this.id.toInt()) {

            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // O receives the lowest changed bit and a flag that is true unless the two low
                // bits equal 2; render runs only when O returns true.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposeLambdaHolder).render(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val index = (p1 as Number).toInt()
                val renderer = p2 as MarkerRenderer

                (captured as IndexedUpdater).update(
                    index,
                    renderer
                )

                return Unit
            }

            2 -> {
                val initialAddresses = p1 as RectF
                val legacyAddresses = p2 as RectF

                // Both rectangles are converted with ObjectEquality.toBounds, so the comparison
                // runs on the converted bounds rather than on the RectF values.
                val initialPolygon = ObjectEquality.toBounds(initialAddresses)
                val legacyPolygon = ObjectEquality.toBounds(legacyAddresses)

                // Mode 21 asks for any overlap, and every other mode asks whether the second
                // bounds contain the center of the first. A partial overlap that leaves the first
                // center outside therefore passes only under mode 21.
                return when ((captured as TextInclusion).mode) {
                    21 -> initialPolygon.overlaps(legacyPolygon)
                    else -> legacyPolygon.contains(initialPolygon.center())
                }
            }

            3 -> {
                val oldState = p1 as PostExitState
                val newState = p2 as PostExitState

                // True only when both states are PostExit and the captured state is not retained;
                // every other pair yields false.
                return when {
                    oldState == PostExitState.PostExit &&
                            newState == PostExitState.PostExit -> {
                        !(captured as ExitAnimation).state.isRetained
                    }
                    else -> false
                }
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the two low changed bits equal 2 and the composer is skipping, the body is
                // skipped. Otherwise the captured three-argument lambda runs with
                // ScopeInstance.instance and a changed value of 0.
                if (((changed and 3) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(ScopeInstance.instance, composer, 0)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                // Passes ChangedFlags.update(1) as the changed argument instead of forwarding p2,
                // which this branch ignores.
                BoxLayout.Box(
                    captured as ComposeState,
                    composer,
                    ChangedFlags.update(1)
                )
                return Unit
            }

            // Materializes composed modifier elements before chaining them
            6 -> {
                val outer = p1 as ComposeState
                var inner: ComposeState = p2 as ModifierElement
                val compositionLocals = captured as Composer

                // Only ComposableSlotLambda elements are expanded: their factory is invoked with
                // the modifier companion, the captured composer and 0, and the result is
                // materialized before chaining. Other elements are chained as they are.
                if (inner is ComposableSlotLambda) {
                    val composedFactory = inner.factory

                    val addedModifier = composedFactory.invoke(
                        ModifierCompanion.instance,
                        compositionLocals,
                        0
                    ) as ComposeState

                    inner = RenderHelper.materialize(compositionLocals, addedModifier)
                }

                // The outer element stays first in the chain, and the inner element, possibly
                // materialized, follows it.
                val result = outer.then(inner)
                return result
            }

            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            // Resolves a string resource through the composition's context
            8 -> {
                val composer = p1 as ComposerImpl
                composer.W(-1744780674)

                // The resource id comes from the captured StringResource; Resources.getString
                // throws if no such string exists.
                val resId = (captured as StringResource).resId

                // The returned configuration is not used; the call stays only for its effect on
                // the composer, and it comes before the context is read.
                composer.consume(LocalConfiguration)

                val context = composer.consume(LocalContext) as Context
                val value = context.resources.getString(resId)

                composer.o(false)

                return value
            }

            9 -> {
                val composer = p1 as Composer
                CameraSwitchIconCache.draw(
                    captured as IconContent,
                    composer,
                    ChangedFlags.update(1)
                )
                return Unit
            }

            10 -> {
                // Does the same as branch 15: it renders with ChangedFlags.update(1) and ignores
                // p2.
                val composer = p1 as Composer
                (captured as ComposeLambdaHolder).render(ChangedFlags.update(1), composer)
                return Unit
            }

            // Emits one layout node per child content
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl

                // Same gate as branch 0; when it fails, no child is emitted and the composer skips
                // to the group end.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val children = captured as List<Function2<Any?, Any?, Any?>>
                    val size = children.size
                    // Each child gets its own node in list order. A new node is created while
                    // inserting and an existing one is reused otherwise, then the child content
                    // runs with changed 0.
                    for (index in 0 until size) {
                        val child = children[index]
                        val hash = composerImpl.P
                        val factory = NodeSlots.factory
                        composerImpl.a0()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }

                        val setKeyHash = NodeSlots.setKeyHash
                        // The key hash is written when inserting, or when the remembered value
                        // differs from the hash read at the top of this iteration, so an unchanged
                        // hash during recomposition skips the write.
                        if (composerImpl.inserting || !ObjectEquality.isEqual(composerImpl.rememberedValue(), hash)) {
                            ComposeKeyHelper.applyKeyHash(hash, composerImpl, hash, setKeyHash)
                        }

                        child.invoke(composerImpl, 0)
                        composerImpl.o(true)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            12 -> {
                val element = p1 as MeasureItem
                // The callback result is cast to a Compose Rect; any other return type throws
                // ClassCastException.
                return (captured as Callback)(element) as androidx.compose.ui.geometry.Rect
            }

            13 -> {
                // Only the second argument is used, and its packed long goes to onChange
                // unchanged.
                val snappedIndex = p2 as PackedOffset
                (captured as OffsetChangeListener).onChange(snappedIndex.packedValue)
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Same skip rule as branch 4; otherwise the captured tab title is drawn with
                // RenderHelper.textStyle.
                if (((changed and 3) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                ButtonText.Text((captured as TabContent).title, RenderHelper.textStyle, composer, 0)
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                (captured as ComposeLambdaHolder).render(
                    ChangedFlags.update(1),
                    composer
                )
                return Unit
            }

            // Builds the sheet anchors and picks the starting value
            16 -> {
                val layoutSize = (p1 as PackedSize).packedValue
                val constraints = p2 as PackedConstraints
                // Hidden is the fallback value, returned whenever no preferred anchor is found.
                val result = ExpandMode.Hidden
                // The constraints' maximum height goes to ExpandStateLambda together with the
                // layout size, and that lambda fills the builder below.
                val newOffset = constraints.maxHeight.toFloat()
                val closureState = captured as ExpandState
                val rawSheets = ExpandStateLambda(
                    newOffset,
                    layoutSize,
                    closureState
                )

                val builder = AnchorsBuilder()
                rawSheets.invoke(builder)

                val anchors = builder.anchors
                val anchored = SheetStateMap(anchors)
                // The anchored state's current value decides the start. Ordinal 0 keeps Hidden,
                // while ordinals 1 and 2 prefer PartiallyExpanded, then Expanded, and fall back to
                // Hidden when neither is an anchor. Any other ordinal reports unreachable and
                // returns null.
                val startValue = closureState.anchoredState.currentValue.value as ExpandMode
                when (startValue.ordinal) {
                    0 -> {}
                    1, 2 -> {
                        val expanded = ExpandMode.PartiallyExpanded
                        if (anchors.containsKey(expanded)) {
                            return FirestoreField(anchored, expanded)
                        }

                        val expandedMatch = ExpandMode.Expanded
                        if (anchors.containsKey(expandedMatch)) {
                            return FirestoreField(anchored, expandedMatch)
                        }
                    }
                    else -> {
                        Logger2.unreachable()
                        return null
                    }
                }

                return FirestoreField(anchored, result)
            }

            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                if (((changed and 3) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                BoxLayout.Box(
                    androidx.compose.foundation.c.a(
                        ModifierShapes.withShape(
                            androidx.compose.ui.layout.a.c(ModifierCompanion.instance, "indicatorRipple"),
                            ShapeProvider.shape(5, composer)
                        ),
                        captured as InteractionHolder,
                        RadioDefaults.ripple(false, 0.0f, 0L, composer, 0, 7)
                    ),
                    composer,
                    0
                )

                return Unit
            }

            18 -> {
                val setIds = p1 as Set<Any?>
                val manager = captured as RequestStore

                // Enqueue changes and decide whether to start a flush.
                val kickoff =
                    synchronized(manager.stateLock) {
                        // Changes are recorded only while the state compares at or above Idle.
                        // Below that the block yields null, so nothing is enqueued and nothing is
                        // resumed.
                        val shouldFlush = (manager.state.value as RecomposerState) >= RecomposerState.Idle
                        if (!shouldFlush) return@synchronized null

                        val batch = manager.pendingChanges

                        // Both paths apply the same filter: a TrackedState is added only when
                        // wasReadBy(1) is true, and any other id is always added. The wrapper's
                        // backing set is walked through its metadata directly, while any other set
                        // is iterated normally.
                        if (setIds is ChannelWrapper<*>) {
                            val elements = setIds.backingSet.elements
                            val metadata = setIds.backingSet.metadata
                            // Walk the occupied slots of the hash set's metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var slot = metadata[index]
                                    // A group is scanned unless every one of its eight bytes has
                                    // its high bit set and its lowest bit clear. A byte below 128
                                    // is read as a filled slot at element position index*8+j.
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // Count is 8 for every group before lastIndex and 7 at
                                        // lastIndex. With lastIndex 3, index 1 gives (-2).inv() =
                                        // 1, which shifts to 0 for a count of 8, while index 3
                                        // gives (0).inv() = -1, which shifts to 1 for a count of
                                        // 7.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val id = elements[(index shl 3) + j]
                                                if (id !is TrackedState || id.wasReadBy(1)) {
                                                    batch.add(id)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count marks the last group, so the walk ends
                                        // there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            for (id in setIds) {
                                if (id is TrackedState && !id.wasReadBy(1)) {
                                    continue
                                }
                                batch.add(id)
                            }
                        }

                        manager.takeContinuation()
                    }

                // The continuation is taken inside the lock but resumed only after the
                // synchronized block has released stateLock.
                if (kickoff != null) {
                    kickoff.resume(Unit)
                }

                return Unit
            }

            19 -> {
                val baseState = p1 as androidx.compose.runtime.saveable.SaverScope
                val newState = p2 as StateHolder<*>

                if (newState is MutableStateHolder<*>) {
                    val delegate = captured as StateSaver
                    val value = newState.value
                    // The delegate's save function receives the scope and the current value. A
                    // null result means there is nothing to save, and the branch returns null.
                    val saved = (delegate.save as Function2<Any?, Any?, Any?>).invoke(baseState, value)
                    if (saved != null) {
                        // The saved value is stored together with the holder's policy.
                        return ObjectEquality2(saved, newState.policy())
                    }
                } else {
                    // Holders that are not MutableStateHolder cannot be saved here; the message is
                    // logged through Logger2 and the branch then returns null.
                    Logger2.error(
                        "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                    )
                }
                return null
            }

            20 -> {
                val dx = (p1 as Number).toFloat()
                val dy = (p2 as Number).toFloat()

                val detector = captured as ScrollDetector

                // The scroll runs in a coroutine launched on the detector's scope, and true is
                // returned at once, before scrollBy completes.
                detector.coroutineScope.launch {
                    detector.scrollBy(dx, dy)
                }

                return true
            }

            21 -> {
                val newState = p1 as Set<Any?>

                // Uses the same metadata walk as branch 18, but stops at the first element that is
                // not a TrackedState or that passes wasReadBy(4), and then sends the whole set
                // once.
                if (newState is ChannelWrapper<*>) {
                    val elements = newState.backingSet.elements
                    val metadata = newState.backingSet.metadata
                    // Walk the occupied slots of the hash set's metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val id = elements[(index shl 3) + j]
                                        if (id !is TrackedState || id.wasReadBy(4)) {
                                            (captured as Channel<Any?>).trySend(newState)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return Unit
                }

                // For any other set, the same test decides whether the whole set is sent. trySend
                // does not suspend, and its result is ignored.
                if (newState.any { it !is TrackedState || it.wasReadBy(4) }) {
                    (captured as Channel<Any?>).trySend(newState)
                }
                return Unit
            }

            22 -> {
                val delta = p1 as Set<Any?>

                val updater = captured as NotificationHolder
                val ref = updater.pendingChanges

                // Merge the change set into the pending notifications
                retry@ while (true) {
                    // The pending value moves from null to the delta itself, from a single set to
                    // a list of two sets, and from a list to a copy with the delta appended. Any
                    // other type is reported and the branch returns null.
                    val current = ref.get()
                    val newState =
                        when {
                            current == null -> delta
                            current is Set<*> -> WeakReferenceMap.listOfAll(arrayOf<Set<*>>(current, delta))
                            current !is List<*> -> {
                                Logger4.report("Unexpected notification")
                                Failures.unreachable()
                                return null
                            }
                            else -> CollectionUtils.plus(current as Collection<Any?>, WeakReferenceMap.listOfOne(delta))
                        }

                    // If compareAndSet fails while the reference still holds current, the swap is
                    // retried; if another writer changed it, the merge restarts from the new
                    // value.
                    while (!ref.compareAndSet(current, newState)) {
                        if (ref.get() !== current) continue@retry
                    }

                    // A NotifyCallback with argument 9 goes to the scheduler only when canSchedule
                    // returns true, and only after the merged value has been stored.
                    if (updater.canSchedule()) {
                        updater.scheduler.invoke(
                            NotifyCallback(
                                updater,
                                9
                            )
                        )
                    }

                    return Unit
                }
            }

            23 -> {
                val size = (p1 as PackedSize).packedValue
                val boundHeight = captured as RenderState

                // Only the low 32 bits of the packed size are aligned, and the result is masked to
                // the low 32 bits, leaving the upper half zero. A packed value of
                // 0x0000006400000032 passes 50 to align.
                val result = boundHeight.align(0, (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL

                return OffsetValue(result)
            }

            24 -> {
                val size = (p1 as PackedSize).packedValue
                val direction = p2 as Direction
                val source = captured as SessionSource

                // The whole packed size and the direction are passed, and the returned long is
                // wrapped unchanged.
                val rawId = source.align(
                    0L,
                    size,
                    direction
                )

                return OffsetValue(rawId)
            }

            else -> {
                val size = (p1 as PackedSize).packedValue
                val direction = p2 as Direction
                val accessor = captured as SizeSource

                // Mirrors branch 23 on the upper half: size shr 32 takes the high 32 bits, and the
                // aligned result is shifted back into them, leaving the low half zero. A packed
                // value of 0x0000006400000032 passes 100.
                val result = accessor.align(0, (size shr 32).toInt(), direction).toLong() shl 32

                return OffsetValue(result)
            }
        }
    }
}
