/*
 * Holds the promo-fetching function as a replaceable field, which by default calls the backend
 * with a fresh BackendContext.
 */
package app.promocodes

import app.backend.BackendContext
import exakt.common.ExaktResult
import exakt.mobile.shared.domain.promoCodes.entities.Promo

data class GetAssociatedPromoContext(
  val fetchPromo: suspend (String, String) -> ExaktResult<Promo> = { userId, promoCode ->
    app.backend.fetchPromo(
      BackendContext(),
      userId,
      promoCode
    )
  }
)
