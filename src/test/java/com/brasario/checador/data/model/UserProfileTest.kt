/*
 * Unit tests of UserProfile's per-day check-in rules, calling isFieldCheckInToday and
 * requiresQrScanToday with fixed dates. Turning off requireQrScan makes every day a field day. In
 * "FIXED" mode, fieldCheckInDays count Sunday as 0, and other days still need the scan. In any
 * other mode the scan is needed even on listed days.
 */
package com.brasario.checador.data.model

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileTest {
    /**
     * A Sunday and the following Monday, so the day-of-week checks do not depend on the clock.
     */
    private val sunday = LocalDate.of(2026, 12, 13)
    private val monday = LocalDate.of(2026, 12, 14)

    @Test
    fun qrNotRequiredMakesEveryDayAFieldDay() {
        val user = UserProfile(scheduleMode = "rotating", mobileAccess = MobileAccess(requireQrScan = false))
        assertTrue(user.isFieldCheckInToday(monday))
        assertFalse(user.requiresQrScanToday(monday))
    }

    @Test
    fun fixedModeGetsFieldDaysCountedFromSundayAsZero() {
        val user = UserProfile(scheduleMode = "FIXED", mobileAccess = MobileAccess(fieldCheckInDays = listOf(0)))
        assertTrue(user.isFieldCheckInToday(sunday))
        assertTrue(user.requiresQrScanToday(monday))
    }

    @Test
    fun otherModesAlwaysNeedTheScan() {
        val user = UserProfile(scheduleMode = "rotating", mobileAccess = MobileAccess(fieldCheckInDays = listOf(0, 1)))
        assertTrue(user.requiresQrScanToday(monday))
    }
}
