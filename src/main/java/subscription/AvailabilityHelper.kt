package subscription

import app.date.isWithin
import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate

object AvailabilityHelper {
    /**
     * A subscription is available from its original purchase day through its expiration day, both
     * included; one without an expiration date stays available.
     */
    fun isAvailableToday(
        subscription: Subscription,
        today: LocalDate = AppSupport.graph.dateProvider.today(),
    ): Boolean {
        val expirationDate = subscription.expirationDate ?: return true
        return isWithin(today, subscription.originalPurchaseDate, expirationDate)
    }
}
