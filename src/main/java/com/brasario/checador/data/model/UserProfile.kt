package com.brasario.checador.data.model

import java.time.LocalDate
import java.time.ZoneId

/**
 * Every property has a default, so an empty profile is inactive and has the "employee" role.
 */
data class UserProfile(
    val uid: String = "",
    val companyId: String = "",
    val branchId: String? = null,
    val branchName: String = "",
    val employeeId: Int = 0,
    val pin: Int = 0,
    val displayName: String = "",
    val username: String = "",
    val email: String = "",
    val phone: String = "",
    val terminalId: String = "",
    val serieId: Int = 0,
    val clienteId: Int = 0,
    val nsTerminal: String = "",
    val role: String = "employee",
    val positionId: String = "",
    val positionName: String = "",
    val autoExitEnabled: Boolean = false,
    val autoExitAlarmEnabled: Boolean = false,
    val autoExitAlarmMinutes: Int = 10,
    val assignedRoleId: String = "",
    val assignedRoleName: String = "",
    val permissions: Map<String, Boolean> = emptyMap(),
    val allowedBranchIds: List<String> = emptyList(),
    val multiBranch: Boolean = false,
    val multiBranchIds: List<String> = emptyList(),
    val active: Boolean = false,
    val expirationDate: String? = null,
    val facePhotoUrl: String = "",
    val facePhotoBase64: String = "",
    val mustSetPassword: Boolean = false,
    val mobileAccess: MobileAccess = MobileAccess(),
    val isPlatformDeveloper: Boolean = false,
    // Employee schedule
    val scheduleEntry: String = "",
    val scheduleExit: String = "",
    val restDays: List<Int> = listOf(0),
    val daySchedules: Map<String, DayHours> = emptyMap(),
    val scheduleMode: String = "fixed",
    val scheduleRotation: ScheduleRotation? = null,
    val toleranceMinutes: Int = 10,
    val hireDate: String = "",
    val vacationDaysUsedSeed: Int = 0,
    val vacationDaysUsedSeedPeriod: String = "",
    // Per-employee lunch config. null = inherit the branch setting.
    val lunchEnabled: Boolean? = null,
    val lunchStart: String = "",
    val lunchMinutes: Int? = null
) {
    /**
     * Whether lunch is enabled for this employee. A per-employee override wins; when it is unset
     * the branch's [branchLunchEnabled] is used.
     */
    fun effectiveLunchEnabled(branchLunchEnabled: Boolean = true): Boolean = lunchEnabled ?: branchLunchEnabled

    /**
     * Whether the employee can clock IN by field check-in on [date] (no QR scan). True when the
     * QR scan is not required, or when they're fixed-schedule and the day (0 = Sunday) is one of
     * [MobileAccess.fieldCheckInDays].
     */
    fun isFieldCheckInToday(date: LocalDate = LocalDate.now(ZoneId.of("America/Mexico_City"))): Boolean {
        // When the scan is not required, every day is a field check-in day, whatever the schedule
        // mode.
        if (!mobileAccess.requireQrScan) return true
        // Once a QR scan is required, only "fixed" mode (any letter case) can get field days.
        // Every other mode always needs the scan.
        if (!scheduleMode.equals("fixed", ignoreCase = true)) return false
        // DayOfWeek.value runs 1 (Monday) to 7 (Sunday), so % 7 gives the 0 = Sunday numbering
        // that fieldCheckInDays uses: Sunday 7 % 7 = 0, Monday stays 1, Saturday 6. The default
        // date is taken in the Mexico City zone, not the device zone.
        return date.dayOfWeek.value % 7 in mobileAccess.fieldCheckInDays
    }

    /** Whether the clock-IN on [date] must go through a QR scan. */
    fun requiresQrScanToday(date: LocalDate = LocalDate.now(ZoneId.of("America/Mexico_City"))): Boolean =
        !isFieldCheckInToday(date)
}
