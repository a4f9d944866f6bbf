/*
 * Company record whose derived suspension flag combines the manual switch with an optional
 * subscription expiry.
 */
package com.brasario.checador.data.model

import java.time.Instant
import java.time.LocalDate

data class Company(
    val id: String = "",
    val name: String = "",
    val active: Boolean = true,
    val code: String = "",
    val suspended: Boolean = false,
    val subscriptionExpiresAt: String? = null,
    val ignoreSubscriptionExpiry: Boolean = false,
    val checkInMode: String = "movil",
    val kioskUnlockPin: String = "",
    val holidayDates: List<String> = emptyList(),
    val lunchEnabled: Boolean = true,
) {
    /** Suspendida a mano, o con la suscripción vencida (instante ISO o, si no, fecha yyyy-MM-dd). */
    val isEffectivelySuspended: Boolean
        get() {
            if (suspended) return true
            // The override only skips the expiry check; a manual suspension above still wins.
            if (ignoreSubscriptionExpiry) return false
            val exp = subscriptionExpiresAt?.trim().orEmpty()
            if (exp.isBlank()) return false
            return try {
                // A full instant is compared against the current moment.
                val t = Instant.parse(exp)
                t.isBefore(Instant.now())
            } catch (_: Exception) {
                try {
                    // The fallback parses the first ten characters as a date, and that day itself
                    // still counts as active.
                    val d = LocalDate.parse(exp.take(10))
                    d.isBefore(LocalDate.now())
                } catch (_: Exception) {
                    // An unparseable expiry never suspends the company.
                    false
                }
            }
        }
}
