/*
 * Runs one of sixteen suspending bodies chosen by [tag], each working on the receiver kept in
 * [value]. The bodies forward to a task, collect a repository or event flow, run a sync, call a
 * function after a delay, await frames, publish a clock, and load data into view models. Each run
 * enters through invoke, which builds a fresh copy with create and calls invokeSuspend with a Unit
 * result. For suspending bodies, the first pass sets [invoked] just before its suspending call and
 * returns COROUTINE_SUSPENDED if that call suspends. A resume rethrows any failure and continues
 * after that call; tag 9 never suspends.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda shared by several call sites; [tag] selects which body runs.
 * [invoked] marks the resumed state, except for tag 9 where it carries the new visibility.
 */
class SuspendTask2 : SuspendLambda, TwoArgFunction {
    /**
     * Set once per instance: the tag 6 and tag 9 constructors fix their own tag, and the third
     * constructor takes it as an argument.
     */
    val tag: Byte
    /**
     * Receiver for the chosen body; for tag 6 it is the scope handed to create, and that body
     * stores the scope here again before each suspension.
     */
    var value: Any? = null
    var invoked = false

    /**
     * Tag 9 constructor: keeps the holder and the new visibility, which create copies unchanged
     * into the next instance.
     */
    constructor(holder: ScopeHolder, visible: Boolean, completion: Continuation?) : super(2, completion) {
        tag = 9
        value = holder
        invoked = visible
    }

    /**
     * Tag 6 constructor leaves [value] null until create fills it with the scope it receives.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        tag = 6
    }

    constructor(value: Any?, completion: Continuation?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.value = value
    }

    /**
     * Each run gets a new instance with the same tag and receiver, so [invoked] starts false for
     * every tag except 9. Any tag outside 0 to 14 comes out as 15, and the cast of [value] throws
     * if the receiver does not match the tag's type.
     */
    override fun create(input: Any?, completion: Continuation): kotlin.coroutines.Continuation<Unit> {
        when (tag.toInt()) {
            0 -> return SuspendTask2(value as SuspendTask, completion, 0.toByte())
            1 -> return SuspendTask2(value as FlowWatcher, completion, 1.toByte())
            2 -> return SuspendTask2(value as SyncRequest, completion, 2.toByte())
            3 -> return SuspendTask2(value as HistoryModel, completion, 3.toByte())
            4 -> return SuspendTask2(value as ZeroArgFunction, completion, 4.toByte())
            5 -> return SuspendTask2(value as HomeModel, completion, 5.toByte())
            6 -> {
                val task = SuspendTask2(2, completion)
                // The scope given to invoke becomes the receiver, so the frame loop checks the
                // activity of that exact scope.
                task.value = input
                return task
            }
            7 -> return SuspendTask2(value as ChannelOwner, completion, 7.toByte())
            8 -> return SuspendTask2(value as EventHub, completion, 8.toByte())
            9 -> return SuspendTask2(value as ScopeHolder, invoked, completion)
            10 -> return SuspendTask2(value as StateHolder<Any?>, completion, 10.toByte())
            11 -> return SuspendTask2(value as AttendanceViewModel, completion, 11.toByte())
            12 -> return SuspendTask2(value as RegulationViewModel, completion, 12.toByte())
            13 -> return SuspendTask2(value as RegulationListViewModel, completion, 13.toByte())
            14 -> return SuspendTask2(value as Initializer, completion, 14.toByte())
            else -> return SuspendTask2(value as Loader, completion, 15.toByte())
        }
    }

    /**
     * Tag 0 receives a FlowCollector as its first argument and every other tag a CoroutineScope.
     * Tags 8 and 10 always report COROUTINE_SUSPENDED and tag 9 always reports Unit, whatever
     * invokeSuspend returned; the other tags pass its result on.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (tag.toInt()) {
            0 -> return (create(scope as FlowCollector<*>, continuation as Continuation) as SuspendTask2).invokeSuspend(Result.success(unit))
            8 -> {
                (create(scope as CoroutineScope, continuation as Continuation) as SuspendTask2).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }
            9 -> {
                (create(scope as CoroutineScope, continuation as Continuation) as SuspendTask2).invokeSuspend(Result.success(unit))
                return unit
            }
            10 -> {
                (create(scope as CoroutineScope, continuation as Continuation) as SuspendTask2).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(scope as CoroutineScope, continuation as Continuation) as SuspendTask2).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                val flag = invoked
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val task = value as SuspendTask
                    // Marked before delegating, so the resume after task2 finishes only rethrows a
                    // failure and returns Unit.
                    invoked = true
                    if (task.task2(this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            1 -> {
                val watcher = value as FlowWatcher
                val flag = invoked
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Three fresh ValueHolders go to one ChangeCollector, so anything it keeps in
                    // them lasts only for this collection run.
                    val first = ValueHolder()
                    val second = ValueHolder()
                    val third = ValueHolder()
                    val flow = watcher.repository.observe()
                    val collector = ChangeCollector(first, second, third, watcher, 2.toByte())
                    invoked = true
                    // The body ends only once collection of the repository flow finishes; until
                    // then it stays suspended inside collect.
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            2 -> {
                val flag = invoked
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val request = value as SyncRequest
                    invoked = true
                    // Runs the stored request with a null second argument; the body ends with Unit
                    // when the request completes.
                    if (SyncRunner.execute(request, null, this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            3 -> {
                val flag = invoked
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val manager = SyncManager.INSTANCE
                    invoked = true
                    // Passes true to syncPending; the history is reloaded only after that call
                    // returns without throwing, either at once or on resume.
                    if (manager.syncPending(true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (value as HistoryModel).reload()
                return unit
            }
            4 -> {
                val flag = invoked
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    invoked = true
                    // Waits 3500 ms, then calls the stored function once; if the coroutine is
                    // cancelled during the delay, the resume rethrows and the function is never
                    // called.
                    if (DelayKt.delay(3500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (value as ZeroArgFunction).invoke()
                return unit
            }
            5 -> {
                val flag = invoked
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val manager = SyncManager.INSTANCE
                    invoked = true
                    // Same as tag 3 but passes false, and then refreshes the home model instead of
                    // reloading history.
                    if (manager.syncPending(false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (value as HomeModel).refresh()
                return unit
            }
            6 -> {
                val flag = invoked
                val scope: CoroutineScope
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = value as CoroutineScope
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = value as CoroutineScope
                }
                // Waits frame after frame while the scope stays active.
                while (JobKt.isActive(scope.getCoroutineContext())) {
                    val callback = FrameCallbacks.IDLE
                    // The scope is stored again before each suspension so that the resumed pass
                    // can read it back from [value].
                    value = scope
                    invoked = true
                    // A suspended frame wait ends this pass with COROUTINE_SUSPENDED. The next
                    // resume re-enters the loop, and Unit is returned only once the scope is no
                    // longer active.
                    if (FrameClocks.from(getContext()).awaitFrame(this, callback) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                        break
                    }
                }
                return unit
            }
            7 -> {
                val flag = invoked
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val channel = (value as ChannelOwner).channel as Channel<*>
                    invoked = true
                    // Consumes the owner's channel inside a child coroutineScope; its value (or
                    // the resumed result) is returned in place of Unit.
                    outcome = CoroutineScopeKt.coroutineScope(ChannelConsumer(channel, null), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            8 -> {
                val flag = invoked
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val hub = value as EventHub
                    val events = hub.events
                    val collector = EventCollector(hub, 3.toByte())
                    invoked = true
                    // The hub's event flow is collected with an EventCollector built from the hub
                    // itself; while collection runs this pass returns COROUTINE_SUSPENDED.
                    if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Collecting a shared flow never completes normally.
                Unreachable.fail()
                return null
            }
            9 -> {
                CoroutineUtils.throwOnFailure(result)
                val scopeHolder = value as ScopeHolder
                val shown: Boolean = invoked
                // The current job is cancelled only when the new visibility is false, the holder
                // is not set to stay open and it was created. Example: shown=false,
                // keepOpen=false, isCreated=true cancels it, while keepOpen=true leaves it
                // running.
                if (!shown && !scopeHolder.keepOpen && scopeHolder.isCreated) {
                    val job: Job? = scopeHolder.currentJob
                    if (job != null) {
                        job.cancel()
                    }
                }

                // The created flag then follows the new visibility, so a second hide finds
                // isCreated false and cancels nothing.
                scopeHolder.isCreated = shown

                // The disposal listener, when set, runs after every visibility change, whether
                // shown or hidden.
                scopeHolder.getOnDisposedListener?.invoke()
                return unit
            }
            10 -> {
                val flag = invoked
                var marker: Any? = COROUTINE_SUSPENDED
                if (flag && !flag) {
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    marker = null
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Publishes the current time once per second.
                    do {
                        val dateHolder = value as StateHolder<Any?>
                        // Day-month-year and 24-hour time with seconds, written as a string into
                        // the holder.
                        val formattedTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
                        dateHolder.setValue(formattedTime)
                        invoked = true
                    } while (DelayKt.delay(1000L, this) !== COROUTINE_SUSPENDED)
                }
                // Returns COROUTINE_SUSPENDED once a delay suspends; each resume enters this
                // branch again and publishes a fresh time, so publishing goes on until a failure
                // or cancellation is rethrown.
                return marker
            }
            11 -> {
                val model = value as AttendanceViewModel
                val flag = invoked
                val syncResult: Any?
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    syncResult = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val manager = SyncManager.INSTANCE
                    invoked = true
                    // The returned ValuePair is read below as two counts: first the sent checks,
                    // then the pending ones.
                    syncResult = manager.syncPending(true, this)
                    if (syncResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val counts = syncResult as ValuePair
                val sent = (counts.first as Number).toInt()
                val pending = (counts.second as Number).toInt()
                // Records are reloaded after every finished sync, even when nothing was sent or is
                // pending.
                model.reloadRecords()
                // The UI message changes only if something was sent or is pending; sent=0 and
                // pending=0 leave the state as it was.
                if (sent > 0 || pending > 0) {
                    val uiState = model.uiState
                    do {
                        val current = uiState.getValue() as AttendanceUiState
                        // A status message from SyncManager takes priority. Otherwise pending=0
                        // gives a sent-count text, sent=0 gives a failure text with the pending
                        // count, and e.g. sent=3, pending=2 gives a combined text. The
                        // compare-and-set retries from the latest state if another writer changed
                        // it meanwhile.
                        var message = SyncManager.statusMessage.getValue() as String?
                        if (message == null) {
                            if (pending == 0) {
                                message = "$sent checada(s) pendientes enviadas al servidor."
                            } else if (sent == 0) {
                                message = Strings.wrap(pending, "No se pudieron sincronizar ",
                                    " checada(s). Reintente con red.")
                            } else {
                                message = "$sent enviadas, $pending pendientes. Reintente m\u00e1s tarde."
                            }
                        }
                    } while (!uiState.compareAndSet(current,
                            AttendanceUiState.copyWith(current, false, null, null, false, 0, null, 0, message, null, false, false, 1919)))
                }
                return unit
            }
            12 -> {
                val model = value as RegulationViewModel
                val state = model.state
                val flag = invoked
                val loaded: Any?
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume the loaded value is taken out of its ResultBox before the success
                    // check.
                    loaded = (result as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Before loading, the state is rewritten from its latest value through a
                    // compare-and-set retry loop.
                    do {
                        val current = state.getValue() as RegulationUiState
                    } while (!state.compareAndSet(current,
                            RegulationUiState.copyWith(current, true, null, null, null, false, false, null, null, 190)))
                    val repository = model.repository
                    invoked = true
                    loaded = repository.loadAll(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null exception means the load succeeded: the list goes into the state, then
                // any pending item id is looked up in it.
                val error = ResultBox.exceptionOrNull(loaded)
                if (error == null) {
                    val list = loaded as List<*>
                    do {
                        val current = state.getValue() as RegulationUiState
                    } while (!state.compareAndSet(current,
                            RegulationUiState.copyWith(current, false, list, null, null, false, false, null, null, 252)))
                    val pendingId = model.pendingItemId
                    val match: RegulationItem?
                    if (pendingId != null) {
                        // Finds the item that was requested before the list arrived.
                        var found: Any? = null
                        val iterator = (list as Iterable<*>).iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if ((next as RegulationItem).id == pendingId) {
                                found = next
                                break
                            }
                        }
                        match = found as RegulationItem?
                    } else {
                        match = null
                    }
                    // Cleared whether or not a match was found, so an id that is not in the list
                    // is not looked up again on the next load.
                    model.pendingItemId = null
                    if (match != null) {
                        // Opened only after the list is in the state, so the open sees the loaded
                        // items.
                        model.open(match)
                    }
                } else {
                    do {
                        val current = state.getValue() as RegulationUiState
                        // On failure the exception's message goes into the state, with a fixed
                        // fallback text when the exception has none.
                        var message = error.message
                        if (message == null) {
                            message = "No se pudo cargar el reglamento"
                        }
                    } while (!state.compareAndSet(current,
                            RegulationUiState.copyWith(current, false, null, null, null, false, false, message, null, 190)))
                }
                return unit
            }
            13 -> {
                val model = value as RegulationListViewModel
                val flag = invoked
                val loaded: Any?
                if (flag) {
                    if (!flag) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    loaded = (result as ResultBox).value
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val repository = model.repository
                    invoked = true
                    loaded = repository.loadAll(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A failure result leaves [items] as it was; only a successful list replaces it.
                if (loaded !is ResultFailure) {
                    val list = loaded as List<*>
                    model.items.setValue(list)
                }
                return unit
            }
            14 -> {
                val flag = invoked
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val initializer = value as Initializer
                    invoked = true
                    // Delegates to Initializer.start; the body ends with Unit when start does.
                    if (initializer.start(this) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            else -> {
                val flag = invoked
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val loader = value as Loader
                    invoked = true
                    // Runs a LoaderBlock for the loader inside a child coroutineScope, so this
                    // returns only after every coroutine started there has completed.
                    val outcome = CoroutineScopeKt.coroutineScope(LoaderBlock(loader, null, 0.toByte()), this)
                    // Any outcome that is not COROUTINE_SUSPENDED is dropped and Unit is returned
                    // instead.
                    if ((if (outcome !== COROUTINE_SUSPENDED) unit else outcome) === COROUTINE_SUSPENDED) {
                        unit = COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
        }
    }
}
