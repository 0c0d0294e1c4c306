/*
 * Checks AvailabilityHelper.isAvailableToday against a subscription's expiration date, inclusive
 * of the expiry day itself, and for a subscription that has none.
 */
package subscription

import exakt.mobile.shared.domain.date.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AvailabilityHelperTest {
    /**
     * Only the expiration date varies; every other field is fixed, with no renewal and no trial.
     */
    private fun subscription(expirationDate: LocalDate?) = Subscription(
        planId = "monthly", entitlement = PlanCategory.AllPlans,
        originalPurchaseDate = LocalDate(2024, 3, 1), latestPurchaseDate = LocalDate(2024, 3, 1),
        expirationDate = expirationDate, renewalDate = null, willRenew = false, isSandBox = false,
        managementUrl = null, isGifted = false, isInTrial = false, period = null,
    )

    @Test
    fun aSubscriptionIsAvailableFromPurchaseThroughItsExpirationDay() {
        val march = subscription(expirationDate = LocalDate(2024, 3, 31))
        // The purchase day, the expiry day itself and any day between count as available, while
        // the day after expiry does not. With no expiry date, even a far later day counts.
        assertTrue(AvailabilityHelper.isAvailableToday(march, today = LocalDate(2024, 3, 1)))
        assertTrue(AvailabilityHelper.isAvailableToday(march, today = LocalDate(2024, 3, 31)))
        assertFalse(AvailabilityHelper.isAvailableToday(march, today = LocalDate(2024, 4, 1)))
        assertTrue(AvailabilityHelper.isAvailableToday(subscription(expirationDate = null), today = LocalDate(2030, 1, 1)))
    }
}
