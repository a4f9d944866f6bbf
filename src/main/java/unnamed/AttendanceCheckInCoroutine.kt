/*
 * Runs a kiosk's check-in flows as suspend functions. They report outcomes by rewriting a view
 * model's MutableStateFlow with update and copy, not by return values. confirmAttendance goes from
 * face comparison to an optional geofence check, then to attendance registration and a result
 * screen. The face match must pass before any location or registration work begins. loadBranches
 * fetches a company's branches, filters them by the user's profile and picks a selection. seekTo
 * drives a seekable animation state toward a target: it retargets, waits for composition, builds a
 * seek animation from the current fraction and commits the target.
 */
package unnamed

import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.FaceMatchResult
import com.brasario.checador.data.model.InOutMode
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

object AttendanceCheckInCoroutine {

    /**
     * Returns receiver unchanged when items is empty; the first non-null item calls
     * RuntimeChecks.fail and makes the function return null.
     */
    suspend fun collectFlagged(receiver: Any?, items: List<Any?>, results: ArrayList<Any?>): Any? {
        for (item in items) {
            if (item != null) {
                RuntimeChecks.fail()
                return null
            }
            // Only null elements reach the check, which fails before it can run.
            val flagged: Boolean = throw NullPointerException()
            if (flagged) {
                results.add(FlaggedItem(1, null))
                throw NullPointerException()
            }
        }
        return receiver
    }

    /**
     * Every outcome other than cancellation ends in one uiState update. Biometric failures send
     * the user back to CONFIRM_EMPLOYEE, and registration success or failure goes to RESULT.
     */
    suspend fun confirmAttendance(viewModel: KioskViewModel, profile: UserProfile, selfie: ByteArray) {
        val matchResult: Result<FaceMatchResult> = runCatching {
            val matcher = viewModel.faceMatcher
            val facePhotoBase64 = profile.facePhotoBase64
            // Blank stored photo fields become null, so the matcher only receives non-blank
            // references; a base64 field of spaces is passed as null.
            val storedBase64 = if (!facePhotoBase64.isBlank()) facePhotoBase64 else null
            val facePhotoUrl = profile.facePhotoUrl
            val storedUrl = if (!facePhotoUrl.isBlank()) facePhotoUrl else null
            // The face comparison runs on Dispatchers.Default. Any exception but cancellation is caught
            // by runCatching and sent back to CONFIRM_EMPLOYEE.
            withContext(Dispatchers.Default) { matcher.compare(selfie, storedBase64, storedUrl) }
        }
        val matchError = matchResult.exceptionOrNull()
        // Cancellation is rethrown so a cancelled coroutine stops instead of showing its exception
        // as a verification error.
        if (matchError is CancellationException) throw matchError
        if (matchError != null) {
            viewModel.uiState.update {
                it.copy(
                    step = KioskStep.CONFIRM_EMPLOYEE,
                    errorMessage = matchError.message ?: "Fall\u00f3 la verificaci\u00f3n biom\u00e9trica",
                )
            }
            return
        }
        val match = matchResult.getOrThrow()
        // Both checks must hold: a match with livenessPassed false still returns to
        // CONFIRM_EMPLOYEE with the liveness message.
        if (!match.matched || !match.livenessPassed) {
            viewModel.uiState.update {
                it.copy(
                    step = KioskStep.CONFIRM_EMPLOYEE,
                    errorMessage = "No se cumpli\u00f3 la verificaci\u00f3n biom\u00e9trica / prueba de vida",
                )
            }
            return
        }

        // A failed branch lookup becomes an empty list, so registration continues and only the
        // geofence result is affected.
        val branches = viewModel.repository.getCompanyBranches(viewModel.config.companyId)
            .getOrDefault(emptyList())
        val config = viewModel.config
        val latitude = config.latitude
        val longitude = config.longitude
        // The geofence is evaluated only when both coordinates are configured, with 0.0f as the
        // point's third value. If either is null, the geofence fields are passed as null and
        // inside as false.
        val point = if (latitude != null && longitude != null) GpsPoint(latitude, longitude, 0.0f) else null
        val geofence = if (point != null) {
            AttendancePolicy.evaluateLocation(point, viewModel.config.branchId, branches)
        } else {
            null
        }
        val attempt = viewModel.uiState.value.attempt
        val attendanceRepository = viewModel.attendanceRepository
        val deviceConfig = viewModel.config
        var locationName = deviceConfig.locationName
        if (locationName.isBlank()) {
            locationName = viewModel.config.defaultLocationName
        }
        val score = match.score
        val positionConfig = viewModel.config
        val configuredBranchId = positionConfig.branchId
        // The device's configured branch wins, and the profile's branch is used only when that
        // setting is blank.
        val branchId = if (configuredBranchId.isBlank()) profile.branchId else configuredBranchId
        val recordResult: Result<AttendanceRecord> = attendanceRepository.registerAttendance(
            profile,
            deviceConfig.deviceId,
            locationName,
            selfie,
            attempt,
            score,
            true,
            positionConfig.latitude,
            positionConfig.longitude,
            geofence?.locationVerified,
            geofence?.inside ?: false,
            geofence?.matchedBranchId,
            geofence?.matchedBranchName,
            branchId,
            geofence?.distanceMeters,
        )

        val recordError = recordResult.exceptionOrNull()
        if (recordError == null) {
            val record = recordResult.getOrThrow()
            // onAttendanceRecorded runs before the result screen is shown.
            viewModel.onAttendanceRecorded()
            viewModel.uiState.update {
                val modeLabel = InOutMode.label(record.inOutMode)
                // Show only HH:mm from a "date time" timestamp.
                var time = record.timestamp.substringAfter(' ').take(5)
                // substringAfter returns the whole string when there is no space, so "08:30:15"
                // becomes "08:30". The raw timestamp is shown only when this yields a blank
                // string.
                if (time.isBlank()) {
                    time = record.timestamp
                }
                // The offline note is added when either the status is pending_sync or the time
                // source is pending_local.
                val pendingNote =
                    if (record.status != "pending_sync" && record.timeSource != "pending_local") {
                        ""
                    } else {
                        " (guardada en el dispositivo, pendiente de env\u00edo)"
                    }
                it.copy(
                    step = KioskStep.RESULT,
                    resultMessage = modeLabel + " registrada para " + profile.displayName + " a las " + time + pendingNote,
                    resultSuccess = true,
                )
            }
            return
        }
        // On failure, the repository's error message is shown, falling back to a fixed text when
        // the message is null.
        viewModel.uiState.update {
            it.copy(
                step = KioskStep.RESULT,
                resultMessage = recordError.message ?: "Error al registrar asistencia",
                resultSuccess = false,
            )
        }
    }

    suspend fun seekTo(state: SeekableAnimationState, targetState: Any?, transition: TransitionController) {
        val previousTarget = state.targetValueState.value
        // On a new target, running animations end and the fraction resets to 0. The transition is
        // retargeted at play time 0, and the current state becomes the previous target so the seek
        // starts from there.
        if (targetState != previousTarget) {
            state.endAllAnimations()
            state.setFraction(0.0f)
            transition.updateTargetState(targetState)
            transition.setPlayTime(0L)
            state.setCurrentState(previousTarget)
            state.targetValueState.value = targetState
        }
        // composedTargetState is read under the mutex. If composition has not caught up, the code
        // waits for a frame and then for composition; a lastFrameTimeNanos of Long.MIN_VALUE means
        // no frame has been seen yet.
        val composedTarget = state.mutex.withLock { state.composedTargetState }
        if (targetState != composedTarget) {
            if (state.lastFrameTimeNanos == Long.MIN_VALUE) {
                CoroutineUtils.frameClock(coroutineContext).awaitFrame(state.firstFrameCallback)
            } else {
                state.continueFromLastFrame()
            }
            state.awaitComposition()
        }
        // Already at the target: return without animating or resetting the fraction.
        if (state.currentValueState.value == targetState) {
            return
        }
        // An animation is built or restarted only while the fraction is below 1.
        if (state.fractionState.read() < 1.0f) {
            var animation = state.currentAnimation
            // A running animation without a spec is left as it is.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekableAnimationState.ZERO_VECTOR
                // A spec animation hands its current speed to the new one, so the seek continues
                // without a jump in velocity.
                if (animation != null && spec != null) {
                    val initialVelocity = animation.initialVelocity ?: velocity
                    velocity = spec.velocityAt(
                        animation.progressNanos,
                        animation.startVector,
                        SeekableAnimationState.TARGET_VECTOR,
                        initialVelocity,
                    ) as VectorOne
                } else if (animation != null && animation.progressNanos != 0L) {
                    // Without a spec, the velocity is one full fraction over the duration. For
                    // example, 500000000 ns gives 0.5 s and a velocity of 2.0. A duration of
                    // Long.MIN_VALUE means the total duration is used, and zero or negative
                    // seconds keep zero velocity.
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E09f
                    if (!(seconds <= 0.0f)) {
                        velocity = VectorOne(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val startVector = animation.startVector
                // The restarted animation has no spec. Its remainingNanos is the unplayed share of
                // the total: fraction 0.25 with 400000000 ns total leaves 300000000.
                animation.spec = null
                animation.isComplete = false
                animation.startValue = state.fractionState.read()
                startVector.set(state.fractionState.read(), 0)
                val totalDuration = state.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.progressNanos = 0L
                animation.initialVelocity = velocity
                animation.remainingNanos = ((1.0 - state.fractionState.read()) * totalDuration).roundToLong()
                state.currentAnimation = animation
            }
        }
        // After the seek runs, the target is committed, and the fraction resets to 0 once the
        // transition settles, ready for the next seek.
        state.runSeekAnimation()
        state.setCurrentState(targetState)
        state.awaitTransitionSettled()
        state.setFraction(0.0f)
    }

    suspend fun loadBranches(
        viewModel: BranchSelectionViewModel,
        companyId: String,
        currentBranchId: String,
        currentBranchName: String,
    ) {
        val uiState: MutableStateFlow<BranchSelectionUiState> = viewModel.uiState
        // Selection is preset to the current branch, and messages are cleared before fetching, so
        // stale errors disappear while loading.
        uiState.update {
            it.copy(
                selectedBranchId = currentBranchId,
                selectedBranchName = currentBranchName,
                isSaving = false,
                isLoading = true,
                errorMessage = null,
                infoMessage = null,
            )
        }
        val session: UserSession? = SessionCache.current
        // A blank uid skips the repository lookup. A missing or failed lookup falls back to the
        // session's cached profile.
        val uid = session?.userProfile?.uid ?: ""
        var profile: UserProfile? = if (uid.isBlank()) {
            null
        } else {
            viewModel.userRepository.getUserProfile(uid).getOrNull()
        }
        if (profile == null) {
            profile = SessionCache.current?.userProfile
        }
        val result: Result<List<Branch>> = viewModel.branchRepository.getBranches(companyId)
        val error = result.exceptionOrNull()
        if (error == null) {
            // Users only see branches assigned to them, plus the one already selected.
            val visible = ArrayList<Branch>()
            for (branch in result.getOrThrow()) {
                // With no profile, every branch is shown. The current branch is always kept, even
                // if the profile does not allow it.
                if (profile != null && branch.id != currentBranchId && !AttendancePolicy.isBranchAllowed(profile, branch.id)) {
                    continue
                }
                visible.add(branch)
            }
            // The current branch is selected if visible, otherwise the first visible one. If none
            // is visible, the passed id and name stay selected.
            val selected = visible.firstOrNull { it.id == currentBranchId } ?: visible.firstOrNull()
            uiState.update {
                it.copy(
                    branches = visible,
                    selectedBranchId = selected?.id ?: currentBranchId,
                    selectedBranchName = selected?.name ?: currentBranchName,
                    isLoading = false,
                )
            }
            return
        }
        // On failure, the previous branch list is left in place and only the loading flag and
        // error change.
        uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = error.message ?: "No se pudieron cargar sucursales",
            )
        }
    }
}
