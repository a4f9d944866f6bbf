/*
 * Unit tests of Company.isEffectivelySuspended, run under Robolectric with a plain Application so
 * the app's own Application class is not used. They pin down how the manual suspended flag,
 * ignoreSubscriptionExpiry and subscriptionExpiresAt combine, and how expiry strings are judged
 * against the current clock: an ISO instant, a plain date, and unreadable or blank text.
 */
package com.brasario.checador.data.model

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyTest {
    @Test
    fun manualSuspensionWinsOverIgnoredExpiry() {
        assertTrue(Company(suspended = true, ignoreSubscriptionExpiry = true).isEffectivelySuspended)
        assertFalse(Company(subscriptionExpiresAt = "2000-01-01", ignoreSubscriptionExpiry = true).isEffectivelySuspended)
    }

    @Test
    fun isoInstantExpiry() {
        assertTrue(Company(subscriptionExpiresAt = Instant.now().minusSeconds(60).toString()).isEffectivelySuspended)
        assertFalse(Company(subscriptionExpiresAt = Instant.now().plusSeconds(3600).toString()).isEffectivelySuspended)
    }

    @Test
    fun dateExpiryLastsThroughItsDay() {
        assertFalse(Company(subscriptionExpiresAt = LocalDate.now().toString()).isEffectivelySuspended)
        // Yesterday's date plus "T99" is neither a valid instant nor a plain date, yet it still
        // counts as expired, so the leading date is what is judged.
        assertTrue(Company(subscriptionExpiresAt = LocalDate.now().minusDays(1).toString() + "T99").isEffectivelySuspended)
    }

    @Test
    fun unreadableOrBlankExpiryNeverSuspends() {
        assertFalse(Company(subscriptionExpiresAt = "pronto").isEffectivelySuspended)
        assertFalse(Company(subscriptionExpiresAt = "  ").isEffectivelySuspended)
    }
}
