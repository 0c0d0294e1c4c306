/*
 * Bundles getPromo's dependencies with default implementations: the user id from the user UUID,
 * the external promo code lookup and the associated-promo fetch; callers may replace any of them.
 */
package app.promocode

import exakt.mobile.shared.domain.promoCodes.entities.Promo
import exakt.common.ExaktResult

data class GetPromoContext(
    val userId: suspend () -> String = GetPromoContextLambda(),
    val externalPromoCode: suspend () -> String? = GetExternalPromoCodeFunction.instance,
    val associatedPromo: suspend (String, String) -> ExaktResult<Promo>? = GetAssociatedPromoFunction.instance,
)
