/*
 * Coroutine helpers for animation, session and kiosk state. Some of them suspend while they
 * coordinate work: cancelling a previous job, holding a mutex, or waiting for the next frame or a
 * channel event. Others finish a kiosk session by signing out, caching the branch in SessionHolder
 * and navigating to login, or compute a vacation balance into a ValueHolder2. The helpers share no
 * state with each other except SessionHolder.
 */
package unnamed

import androidx.navigation.NavHostController
import com.brasario.checador.data.model.Company
import com.brasario.checador.data.model.UserProfile
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.observeSavedState(
    source: SavedStateSource,
    shared: SharedState,
    sharedFlow: StoreFlow
) {
    // A pending transition runs through the mutator only when the source is not current; if
    // nothing is pending, the call does nothing.
    if (shared.current.value != source) {
        val pending = shared.pending
        if (pending != null) {
            runMutation(shared.mutator, TransitionBlock(pending, shared, source, null))
        }
    } else {
        // Duration is stored in nanoseconds
        val durationMillis = sharedFlow.limit.value / 1000000L
        val start = shared.progress.fraction()
        // The tween length scales with the remaining progress, so fraction 0.5 with 300 ms
        // animates to zero over 150 ms.
        animateBetween(
            start,
            0f,
            animationSpec = tweenSpec((shared.progress.fraction() * durationMillis).toInt()),
            block = AnimationBlock(this, shared, source, 7.toByte())
        )
    }
}

suspend fun <R> CoroutineScope.replaceAndRun(
    slot: AtomicReference<ReferenceHolder?>,
    starter: (CoroutineScope) -> Any?,
    action: suspend (Any?) -> R
): R {
    // The starter runs before the old job is cancelled, so both values briefly coexist.
    val nextHolder = ReferenceHolder(
        coroutineContext.job,
        starter(this)
    )

    // The new holder is published before the old job is cancelled and joined, so the action starts
    // only after the previous run has fully finished.
    val previous = slot.getAndSet(nextHolder)

    if (previous != null) {
        val oldJob = previous.job
        if (oldJob != null) {
            oldJob.cancelAndJoin()
        }
    }

    try {
        return action(nextHolder.value)
    } finally {
        // Clear the slot unless another run has already replaced this holder
        while (!slot.compareAndSet(nextHolder, null) && slot.get() === nextHolder) {
        }
    }
}

suspend fun CoroutineScope.receiveTrackingChannel(tracking: AbstractTrackingSession) {
    while (isActive) {
        val event = Ref.ObjectRef<TrackingEvent?>()
        val channel = tracking.channel
        // A null channel yields a null event, which matches no branch.
        event.element = channel?.receive()

        val received = event.element
        if (received is OpenEvent) {
            tracking.onOpen(received)
            try {
                // The session receives the shared ref, so it can overwrite the event that is
                // checked afterwards.
                tracking.runSession(ScopedTask(event, tracking, null, 6.toByte()))
                // The session may replace the event with its outcome
                when (val outcome = event.element) {
                    is ResultEvent -> tracking.onResult(outcome)
                    is CloseEvent -> tracking.close()
                }
            } catch (ignored: CancellationException) {
                // On cancellation the session is closed instead of rethrowing.
                tracking.close()
            }
        }
    }
}

suspend fun lockAndCoordinate(
    mutex: Mutex,
    policy: CoordinationPolicy
) {
    mutex.withLock {
        // While the lock is held, concurrent callers run their coordinated blocks one at a time.
        coroutineScope(CoordinatedBlock(policy, null, 3.toByte()))
    }
}

suspend fun CoroutineScope.animateFrame(
    state: ValueHolder2,
    frame: FrameCallbackHolder
): Nothing {
    val progress = Ref.FloatRef()
    // The frame block updates this progress value; once it reaches 0, the loop suspends until the
    // predicate is met.
    progress.element = 1.0f

    while (true) {
        val onFrame = FrameBlock(state, frame, progress, this, 2.toByte())
        // This check runs before every frame, so the context key is rejected even after a restart.
        if (currentCoroutineContext()[framePolicyKey] != null) {
            unsupportedFramePolicy()
        }
        frameClockOf(currentCoroutineContext()).withFrame(onFrame)

        // Once finished, wait until the observed state allows a restart
        if (progress.element == 0.0f) {
            stateFlowOf(StateReader(this, 17.toByte())).first(FramePredicate(2, null))
        }
    }
}

suspend fun pauseKioskSession(
    location: NavHostController,
    session: CompanyDataSource,
    auth: PasswordService
) {
    // If loading fails, the latest emitted state is used with its unlock secret cleared.
    val currentConfig = runCatching { session.loadState() }
        .getOrElse { KioskConfig2.copy(session.userFlow.first(), null, false, null, null, 0x1C01) }

    try {
        // Sign-out failures are swallowed so that the cache reset and navigation still happen.
        auth.auth.signOut()
    } catch (ignored: Throwable) {
    }

    SessionHolder.clear()

    val branchId = currentConfig.branchId
    // Blank values are cached as null.
    SessionHolder.branchIdCache = if (branchId.isBlank()) null else branchId

    val branchName = currentConfig.branchName
    SessionHolder.branchNameCache = if (!branchName.isBlank()) branchName else null

    // Popping up to the graph id inclusively empties the back stack, so back navigation cannot
    // return to kiosk screens.
    location.navigate(
        LoginRoute(
            currentConfig.companyId,
            currentConfig.companyName,
            currentConfig.branchId,
            false,
            currentConfig.branchName,
            "Modo kiosko en pausa. Inicie sesión como administrador o RH."
        )
    ) { popUpTo(location.graph.id) { inclusive = true } }
}

suspend fun loadHolidayState(
    profile: UserProfile?,
    output: ValueHolder2
) {
    // A null profile or a blank uid leaves the output unchanged.
    if (profile == null || profile.uid.isBlank()) {
        return
    }

    val company: Company? = FirestoreRepository().validateCompany(profile.companyId).getOrNull()
    // A failed company lookup gives an empty holiday set.
    val holidays = company?.holidayDates?.toSet() ?: emptySet()

    val requests = RequestRepository()
    val companyId = profile.companyId
    val uid = profile.uid
    // A failed result counts as no requests.
    val loadedRequests = requests.getRequests(companyId, uid)

    output.value = (
        VacationCalculator.calculateBalance(
            profile,
            loadedRequests.getOrDefault(emptyList()),
            holidays
        )
    )
}
