/*
 * Fetches a user's promo through the injected context, then adjusts only Offer results.
 */
package app.promocodes

import exakt.common.ExaktResult
import exakt.common.map
import exakt.mobile.shared.domain.promoCodes.entities.Promo

suspend fun getAssociatedPromo(
  context: GetAssociatedPromoContext,
  userId: String,
  promoCode: String,
): ExaktResult<Promo> {
  return context.fetchPromo(userId, promoCode)
    .map { promo ->
      when (promo) {
        is Promo.Offer -> {
          // A non-null offeringId such as "annual" becomes "annual_v2"; a null one keeps the promo
          // as is, and Entitlements are never changed.
          promo.offeringId?.let { offeringId ->
            promo.copy(offeringId = "${offeringId}_v2")
          } ?: promo
        }

        is Promo.Entitlement -> promo
      }
    }
}
