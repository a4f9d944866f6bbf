/*
 * Runs one attendance check-in as a suspending chain of gates, where each gate either writes an
 * error into the view model's UI state and returns or lets control fall through to the next. The
 * order is: company suspension, payload (parsed QR or branch checkpoint in field mode), checkpoint
 * ownership and branch assignment, blocking agreements, face capture, location, geofence, face
 * match and finally registration. State is shared through the view model's _uiState and through
 * SessionHolder, whose branch caches and current session may be overwritten before the check-in
 * succeeds. Geofence and biometric failures are logged through the attendance service before
 * returning.
 */
package unnamed

import com.brasario.checador.data.model.InOutMode
import com.brasario.checador.data.model.QrScanPayload
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Holds the inputs for a single check-in attempt; every property is a val, so invoke is the only
 * behaviour and it keeps no state on the instance.
 */
class QrCheckInCoroutine(
    private val profile: UserProfile,
    private val viewModel: CheckInViewModel,
    private val qrText: String,
    private val faceImage: ByteArray?,
    private val session: UserSession
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel._uiState
        val attendanceService = viewModel.repository
        val userRepository = viewModel.primaryStore
        val companyRepository = viewModel.secondaryStore
        val companyId = profile.companyId

        // Always clears isLoading and replaces errorMessage; infoMessage is not touched here
        // because it was already cleared when loading started.
        fun setUi(msg: String?, error: Boolean) {
            uiState.update { it.copy(isLoading = false, errorMessage = msg, showError = error) }
        }

        // A blank company id skips the suspension check, and a failed lookup yields null, so the
        // check-in proceeds in both cases.
        if (!companyId.isBlank()) {
            val company = companyRepository.validateCompany(companyId).getOrNull()
            if (company != null && company.isEffectivelySuspended) {
                uiState.update {
                    it.copy(
                        errorMessage = "Empresa suspendida o licencia vencida. No es posible registrar asistencia. Contacte a su administrador.",
                        showError = true
                    )
                }
                return
            }
        }
        // The mode is captured once, and every log call and the registration use this value even
        // if the UI state changes while the code is suspended.
        val inOutMode = uiState.value.mode
        // Field check-ins use the branch checkpoint instead of a scanned QR
        val fieldMode = qrText == "__FIELD__" || profile.isFieldCheckInToday()
        uiState.update { it.copy(isLoading = true, infoMessage = null, errorMessage = null, showError = false) }

        val payload: QrScanPayload
        if (!fieldMode) {
            val parsed = attendanceService.parseQr(qrText)
            val parseError = parsed.exceptionOrNull()
            if (parseError != null) {
                setUi(parseError.message ?: "Código QR no válido", true)
                return
            }
            payload = parsed.getOrThrow()
        } else {
            // The session's cached branch wins over the profile's; when both are null an empty id
            // is passed to the lookup.
            val branchForCheckpoint = SessionHolder.branchIdCache ?: profile.branchId ?: ""
            val checkpoint = attendanceService.findBranchCheckpoint(companyId, branchForCheckpoint).getOrNull()
            if (checkpoint == null) {
                setUi("No hay punto de checado para su sucursal. Pida a RH generar el QR de la sucursal (aunque usted no lo escanee).", true)
                return
            }
            // The company id is copied from the checkpoint, so in field mode the payload check
            // below compares the checkpoint's own company twice.
            payload = QrScanPayload(checkpoint.id, checkpoint.companyId, true)
        }

        val checkpointResult = attendanceService.getCheckpoint(payload.checkpointId)
        val checkpointError = checkpointResult.exceptionOrNull()
        if (checkpointError != null) {
            setUi(checkpointError.message ?: "Punto de checado no disponible", true)
            return
        }
        val checkpoint = checkpointResult.getOrThrow()
        // Both the stored checkpoint and the payload must name the user's company, so a payload
        // whose company differs from the stored checkpoint is rejected even when the checkpoint
        // matches.
        if (checkpoint.companyId != profile.companyId || payload.companyId != profile.companyId) {
            setUi("El QR no corresponde a tu empresa", true)
            return
        }
        // A fresh profile is used for the assignment checks, falling back to the passed-in profile
        // if loading fails.
        val assignedProfile = userRepository.loadUserProfile(profile.uid).getOrNull() ?: profile
        // The homologated flag alone is not enough: a flagged checkpoint with an empty branch list
        // is handled as single-branch and then needs its own branchId.
        val homologated = checkpoint.homologated && checkpoint.homologatedBranchIds.isNotEmpty()
        val checkpointBranch: String = checkpoint.branchId?.trim() ?: ""
        val userBranch: String = assignedProfile.branchId?.trim() ?: ""

        if (homologated) {
            if (!GeoUtils.isAnyBranchAssigned(assignedProfile, checkpoint.homologatedBranchIds)) {
                setUi("Este QR homologado no incluye tu sucursal asignada", true)
                return
            }
            if (userBranch.isBlank()) {
                setUi("Tu usuario no tiene sucursal principal asignada", true)
                return
            }
        } else {
            if (checkpointBranch.isBlank()) {
                setUi("Punto de checado sin sucursal configurada", true)
                return
            }
            if (!GeoUtils.isBranchAssigned(assignedProfile, checkpointBranch)) {
                setUi("Esta sucursal no está asignada a tu usuario", true)
                return
            }
        }

        var note = ""
        val activeBranch = SessionHolder.branchIdCache
            ?: SessionHolder.currentSession?.userProfile?.branchId
            ?: ""

        // This applies only to single-branch checkpoints whose branch differs from the active one.
        // For example, active "B1" and checkpoint "B2" set both caches to B2 and add a note. The
        // caches stay changed even if a later gate fails, and nothing changes if the branch list
        // fails or lacks the id.
        if (!homologated && !checkpointBranch.isBlank() && checkpointBranch != activeBranch) {
            val branch = companyRepository.loadBranches(companyId).getOrNull()
                ?.firstOrNull { it.id == checkpointBranch }
            if (branch != null) {
                SessionHolder.branchIdCache = branch.id
                SessionHolder.branchNameCache = branch.name
                note = " · sucursal cambiada a ${branch.name}"
            }
        }

        // A homologated check-in is evaluated against the user's main branch, and its note is set
        // here. Otherwise the checkpoint's branch is used.
        val ruleBranch: String = if (homologated) {
            note = " · registrada en tu sucursal principal"
            userBranch
        } else if (checkpointBranch.isBlank()) {
            SessionHolder.branchIdCache ?: assignedProfile.branchId ?: ""
        } else {
            checkpointBranch
        }
        // An agreement blocks the check-in when it is unaccepted and blocking and its branch list
        // contains "*" or ruleBranch; a blank ruleBranch matches every agreement. A failed fetch
        // gives an empty list, so nothing blocks.
        val pendingRules = viewModel.reportState.fetchAgreements().getOrNull()
            ?.filter { !it.accepted && it.blocking && (it.appliesToBranchIds.contains("*") || ruleBranch.isBlank() || it.appliesToBranchIds.contains(ruleBranch)) }
            ?: emptyList()
        if (pendingRules.isNotEmpty()) {
            val rule = pendingRules.first()
            // With three pending agreements, the first one's title is shown followed by "(y 2
            // más)".
            val more = if (pendingRules.size > 1) " (y ${pendingRules.size - 1} más)" else ""
            val message = "No has aceptado el «${rule.title}»$more. Para poder checar, ve a Perfil → Reglamento interno y acéptalo."
            // The rule id and message go into qrRequest rather than errorMessage, and isLoading is
            // cleared explicitly because setUi is not used.
            uiState.update { it.copy(isLoading = false, showError = true, qrRequest = ErrorAction(rule.id, message)) }
            return
        }
        if (faceImage == null || faceImage.size == 0) {
            setUi("La captura facial es obligatoria para registrar asistencia", true)
            return
        }
        if (!GeoUtils.hasLocationPermission(viewModel.getApplication())) {
            setUi("Se requiere permiso de ubicación para checar. Actívelo e intente de nuevo.", true)
            return
        }
        val location = GeoUtils.getCurrentLocation(viewModel.getApplication())
        if (location == null) {
            setUi("No se pudo obtener GPS. Active la ubicación e intente de nuevo.", true)
            return
        }
        // The profile is reloaded again here, and a successful load replaces the global session's
        // profile even if a later gate fails.
        val latestProfile = userRepository.loadUserProfile(profile.uid).getOrNull()
        val currentProfile = latestProfile ?: profile
        if (latestProfile != null) {
            SessionHolder.currentSession = session.copy(userProfile = latestProfile)
        }
        // If loading fails, the geofences already held in the session are used.
        val geofences = userRepository.loadGeofences(currentProfile.companyId).getOrElse { session.geofences }

        // Homologated check-ins are checked against the user's main branch. Otherwise the
        // checkpoint's untrimmed branchId is used, and a blank value becomes null.
        val geofenceBranch: String? = if (homologated) {
            userBranch.takeUnless { it.isBlank() }
        } else {
            checkpoint.branchId?.takeUnless { it.isBlank() }
        }
        val fallbackBranch: String? = if (homologated) {
            userBranch.takeUnless { it.isBlank() } ?: currentProfile.branchId?.takeUnless { it.isBlank() }
        } else {
            null
        }
        // The branch to evaluate is the first non-blank one of: the branch chosen above, the
        // profile's branch, and then the cached session branch.
        val checkBranch: String? = geofenceBranch
            ?: currentProfile.branchId?.takeUnless { it.isBlank() }
            ?: SessionHolder.branchIdCache
        val geofence = GeoUtils.evaluateGeofence(location, checkBranch, geofences)
        val qrMode = !fieldMode
        // For homologated checkpoints, fallbackBranch (the user's branch) wins. Otherwise the
        // geofence result's branch comes first, then geofenceBranch, then the profile's branch.
        val reportBranch = fallbackBranch ?: geofence.branchId ?: geofenceBranch ?: currentProfile.branchId

        // Rejection requires QR mode, an evaluated geofence and inside being exactly false; an
        // unchecked result or a null inside lets the check-in continue.
        if (qrMode && geofence.checked && geofence.inside == false) {
            val distance = geofence.distanceMeters
            val message = if (distance != null) {
                "Está fuera de la geocerca de este punto de checado (a ${GeoUtils.formatDistance(distance)}). Acérquese a esa sucursal."
            } else {
                "Está fuera de la geocerca de este punto de checado. Acérquese a esa sucursal."
            }
            attendanceService.logGeofenceRejection(
                currentProfile, inOutMode,
                location.latitude, location.longitude, location.accuracy.toDouble(),
                geofence.distanceMeters, geofence.geofenceId, geofence.geofenceName,
                reportBranch, checkpoint.id, checkpoint.name
            )
            setUi(message, true)
            return
        }

        // Matching runs on the Default dispatcher, and faceImage is non-null here because of the
        // earlier size check.
        val faceResult = runCatching {
            val faceMatcher = viewModel.timer
            val photoBase64 = currentProfile.facePhotoBase64.takeUnless { it.isBlank() }
            val photoUrl = currentProfile.facePhotoUrl.takeUnless { it.isBlank() }
            withContext(Dispatchers.Default) {
                FaceMatchCoroutine(faceMatcher, faceImage!!, photoBase64, photoUrl).run()
            }
        }
        val matchError = faceResult.exceptionOrNull()
        // runCatching also captures CancellationException, so it is rethrown to keep coroutine
        // cancellation working.
        if (matchError is CancellationException) throw matchError
        if (matchError != null) {
            val message = matchError.message ?: ""
            // A message containing both "rostro" and "detect", ignoring case, is logged as
            // no_face; anything else is logged as biometric_fail.
            val reason = if (message.contains("rostro", ignoreCase = true) && message.contains("detect", ignoreCase = true)) {
                "no_face"
            } else {
                "biometric_fail"
            }
            attendanceService.logFailedAttempt(
                currentProfile, reason, inOutMode,
                location.latitude, location.longitude, location.accuracy.toDouble(),
                geofence.distanceMeters, geofence.geofenceId, geofence.geofenceName,
                reportBranch, checkpoint.id, checkpoint.name, faceImage
            )
            setUi(matchError.message ?: "Falló la verificación biométrica", true)
            return
        }
        val result = faceResult.getOrThrow()
        // Both match and liveness are required. When both fail, the liveness message is the one
        // shown.
        if (!result.matched || !result.livenessPassed) {
            attendanceService.logFailedAttempt(
                currentProfile, "biometric_fail", inOutMode,
                location.latitude, location.longitude, location.accuracy.toDouble(),
                geofence.distanceMeters, geofence.geofenceId, geofence.geofenceName,
                reportBranch, checkpoint.id, checkpoint.name, faceImage
            )
            val message = if (!result.livenessPassed) {
                "No se confirmó la prueba de vida. Mire a la cámara, parpadee e intente de nuevo."
            } else {
                "La fotografía no coincide con la foto registrada del empleado. Intente de nuevo o contacte a RH."
            }
            setUi(message, true)
            return
        }

        // The geofence-checked flag is forced to false outside QR mode, so field check-ins are
        // recorded as not geofence-checked.
        val registered = attendanceService.registerAttendance(
            currentProfile, payload, faceImage, inOutMode, true, result.score, true,
            location.latitude, location.longitude, location.accuracy,
            geofence.inside, if (qrMode) geofence.checked else false,
            geofence.geofenceId, geofence.geofenceName, reportBranch, geofence.distanceMeters
        )
        val registerError = registered.exceptionOrNull()
        if (registerError != null) {
            setUi(registerError.message ?: "Error al registrar asistencia", true)
            return
        }
        val record = registered.getOrThrow()
        val modeLabel = InOutMode.label(record.inOutMode)
        // The score is truncated, not rounded; for example, 0.876 becomes 87.
        val scorePercent = (result.score * 100.0).toInt()
        // An unchecked geofence or a null inside shows GPS OK. A field check-in outside the
        // geofence is still reported as outside, because it was never rejected.
        val geofenceText = if (geofence.checked && geofence.inside == true) {
            " · dentro de geocerca"
        } else if (geofence.checked && geofence.inside == false) {
            " · fuera de geocerca"
        } else {
            " · GPS OK"
        }
        // Either a pending_sync status or a pending_local time source marks the record as stored
        // locally.
        val pendingText = if (record.status == "pending_sync" || record.timeSource == "pending_local") {
            " · guardada en el teléfono (pendiente de envío)"
        } else {
            ""
        }
        viewModel.refreshPendingCount()
        // The pending count comes from the store's JSON file count and is 0 when the store is
        // null.
        uiState.update {
            it.copy(
                isLoading = false,
                infoMessage = "$modeLabel registrada: ${record.qrCheckpointName} (bio $scorePercent%$geofenceText)$pendingText$note",
                lastResult = record,
                pendingSyncCount = attendanceService.store?.countJsonFiles() ?: 0
            )
        }
    }
}
