/*
 * Loads a company's active staff and today's attendance from Firestore and turns each person into
 * a TeamMember with the day's schedule, check times, lateness and a status. It also changes the
 * signed-in user's password and saves a phone number on a user document. loadTeam reads users and
 * daily attendance documents, joins them by userId, filters by branch and passes each pair to
 * buildRecord, which resolves the day's schedule through ScheduleResolver. Each public method
 * returns a Result and reports failures as an IllegalStateException with a Spanish message.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.brasario.checador.data.model.UserProfile
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.tasks.await

object AttendanceRepository {

  /**  Carga la plantilla activa de la empresa y busca su asistencia de hoy. */
  suspend fun loadTeam(
    companyId: String,
    branchId: String?
  ): Result<List<TeamMember>> = try {
    val db = FirebaseFirestore.getInstance()
    val workDate = AppClock.today()

    val usersSnapshot = db.collection("users")
      .whereEqualTo("companyId", companyId).get().await()
    // Reports the number of user documents read, counting at least one even when the query returns
    // nothing.
    UiUtils.recordPendingUsage(maxOf(1, usersSnapshot.size()), companyId)
    val allUsers = usersSnapshot
      .documents
      .filter { it.getBoolean("active") == true }

    val attendanceSnapshot = db.collection("attendances")
      .whereEqualTo("companyId", companyId)
      .whereEqualTo("workDate", workDate)
      .get().await()
    UiUtils.recordPendingUsage(maxOf(1, attendanceSnapshot.size()), companyId)
    val attendanceDocs = attendanceSnapshot
      .documents
      .filter { it.getString("schemaType") == "daily_v1" }

    // If a user has several daily documents, the last one wins; documents without a userId share
    // the empty key and so match no user.
    val attendanceByUser = attendanceDocs.associateBy { it.getString("userId").orEmpty() }

    val selectedBranchName = branchId?.trim()
    // workDate must be an ISO yyyy-MM-dd string, otherwise parsing throws and the whole load
    // returns a failure.
    val date = LocalDate.parse(workDate)

    val team = allUsers.mapNotNull { user ->
      val userBranch  = user.getString("branchId").orEmpty()
      val attendance  = attendanceByUser[user.id]
      // The branch recorded on the entry check-in wins over the document's own branch
      val entryBranch = (attendance?.get("entrada") as? Map<*, *>)?.get("branchId")
      // When entrada holds a branchId that is not a string, the result is empty and the document's
      // own branchId is not used.
      val attendBranch = (if (entryBranch != null) entryBranch as? String
        else attendance?.getString("branchId")).orEmpty()

      val belongsToBranch = selectedBranchName.isNullOrBlank() || userBranch == selectedBranchName
      // With branch "B1" selected, a user assigned to "B2" whose entry was recorded at "B1" is
      // still listed and flagged hasRecord; with no branch selected everyone is listed and
      // hasRecord stays false.
      val hasRecord = !belongsToBranch && attendance != null && !selectedBranchName.isNullOrBlank() && attendBranch == selectedBranchName

      if (belongsToBranch || hasRecord) buildRecord(user, attendance, date, hasRecord) else null
    }
    // Sorting happens after blank names become "Usuario", so unnamed users sort together.
    Result.success(team.sortedBy { it.name })
  } catch (e: Exception) {
    Result.failure(IllegalStateException("No se pudo cargar el equipo: ${e.localizedMessage ?: e.message}"))
  }

  private fun buildRecord(
    user: DocumentSnapshot,
    attendance: DocumentSnapshot?,
    date: LocalDate,
    hasRecord: Boolean
  ): TeamMember {
    val fmt = DateTimeFormatter.ofPattern("HH:mm")

    val role       = user.getString("role").orEmpty().ifBlank { "employee" }
    val schedEntry = user.getString("scheduleEntry").orEmpty()
    val schedExit  = user.getString("scheduleExit").orEmpty()
    val restDays   = AttendanceScheduleSupport.restExceptionDays(user.get("restDays"))
    val daySched   = AttendanceScheduleSupport.readDaySchedules(user.get("daySchedules"))
    val schedMode  = user.getString("scheduleMode").orEmpty().ifBlank { "fixed" }
    val rotation   = AttendanceScheduleSupport.readScheduleRotation(user.get("scheduleRotation"))
    // A missing toleranceMinutes field defaults to 10 minutes.
    val tolerance  = user.getLong("toleranceMinutes")?.toInt() ?: 10

    val userProfile = UserProfile(
      uid               = user.id,
      role              = role,
      scheduleEntry     = schedEntry,
      scheduleExit      = schedExit,
      restDays          = restDays,
      daySchedules      = daySched,
      scheduleMode      = schedMode,
      scheduleRotation  = rotation,
      toleranceMinutes  = tolerance
    )

    val schedInfo     = ScheduleResolver.resolve(userProfile, date)
    val todayLabel    = schedInfo.start
    val isRestDay     = schedInfo.isRest

    // Reads the createdAt Timestamp inside the named check map and converts it to local time in
    // AppClock.zone; a missing map or a non-Timestamp value gives null.
    fun getTime(field: String): LocalTime? {
      val map = attendance?.get(field) as? Map<*, *> ?: return null
      val ts  = map["createdAt"] as? Timestamp ?: return null
      return ts.toDate().toInstant().atZone(AppClock.zone).toLocalTime()
    }

    val entradaReal      = getTime("entrada")
    val salidaComida     = getTime("salidaComida")
    val regresoComida    = getTime("regresoComida")
    val salidaReal       = getTime("salida")

    // With a 09:00 start and 10 minutes of tolerance, an 09:08 entry counts as 0 and an 09:15
    // entry counts as the full 15 minutes. Early entries give a negative difference and so count
    // as 0, and an unparsable start also gives 0.
    val lateMinutes = if (entradaReal != null && !isRestDay && !todayLabel.isNullOrBlank()) {
      runCatching {
        val scheduled = LocalTime.parse(todayLabel)
        val diff = java.time.Duration.between(scheduled, entradaReal).toMinutes().toInt()
        if (diff <= userProfile.toleranceMinutes) 0 else diff
      }.getOrDefault(0)
    } else 0

    // The branch order sets precedence: an exit beats everything, and a lunch exit without a
    // return shows LUNCH even without an entry. A rest day shows REST only when no check was
    // recorded.
    val status = when {
      salidaReal   != null                  -> AttendanceStatus.LEFT
      salidaComida != null && regresoComida == null -> AttendanceStatus.LUNCH
      entradaReal  != null                  -> if (lateMinutes > 0) AttendanceStatus.LATE else AttendanceStatus.WORKING
      isRestDay                             -> AttendanceStatus.REST
      else                                  -> AttendanceStatus.NOT_CHECKED
    }

    // A missing employeeId becomes 0, and roles other than admin, superadmin and hr get an empty
    // label.
    return TeamMember(
      id          = user.id,
      name        = user.getString("displayName").orEmpty().ifBlank { "Usuario" },
      employeeId  = (user.getLong("employeeId") ?: 0L).toInt(),
      role        = role,
      roleLabel   = when (role.lowercase()) {
        "admin"      -> "Administrador"
        "superadmin" -> "Superadmin"
        "hr"         -> "RH"
        else         -> ""
      },
      branchName  = user.getString("branchName").orEmpty(),
      hasRecord   = hasRecord,
      photoBase64 = user.getString("facePhotoBase64").orEmpty(),
      photoUrl    = user.getString("facePhotoUrl").orEmpty(),
      status      = status,
      schedule    = if (isRestDay) "Descanso" else "$todayLabel – ${schedInfo.end}",
      entry       = entradaReal?.format(fmt),
      lunchOut    = salidaComida?.format(fmt),
      lunchIn     = regresoComida?.format(fmt),
      exit        = salidaReal?.format(fmt),
      lateMinutes = lateMinutes
    )
  }

  suspend fun changePassword(
    currentPassword: String,
    newPassword: String
  ): Result<Unit> {
    val auth = FirebaseAuth.getInstance()
    val user = auth.currentUser
      ?: return Result.failure(IllegalStateException("Sesión no disponible"))
    val email = user.email
      ?: return Result.failure(IllegalStateException("Correo no disponible"))
    return try {
      // Firebase needs a recent sign-in before it allows a password change, so the user is
      // reauthenticated with the current password first.
      val credential = EmailAuthProvider.getCredential(email, currentPassword)
      user.reauthenticate(credential).await()
      user.updatePassword(newPassword).await()
      Result.success(Unit)
    } catch (e: Exception) {
      // The underlying cause is dropped, so a wrong current password and a rejected new password
      // produce the same message.
      Result.failure(IllegalStateException("No se pudo cambiar la contraseña"))
    }
  }

  suspend fun linkPhone(
    uid: String,
    phone: String
  ): Result<Unit> {
    return try {
      val db = FirebaseFirestore.getInstance()
      // Only digits are kept, so "+52 (55) 1234-5678" is stored as "525512345678"; input with no
      // digits stores an empty string.
      val clean = phone.filter { it.isDigit() }
      // update fails if the user document does not exist, and that failure comes back as an error
      // Result.
      db.collection("users").document(uid).update(
        mapOf(
          "phone" to clean,
          "updatedAt" to FieldValue.serverTimestamp()
        )
      ).await()
      Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(IllegalStateException("Error al vincular teléfono: ${e.localizedMessage}"))
    }
  }
}
