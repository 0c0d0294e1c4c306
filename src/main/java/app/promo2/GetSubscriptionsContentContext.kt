/*
 * Bundles localized strings, a logger, the environment and replaceable functions for the external
 * promo code, offering promo text, promo lookup, subscription plans and user subscription state,
 * each defaulting to the app's real source so any one can be swapped by a named argument or copy.
 */
package app.promo2

import localization.LocalizedStringsProvider
import app.promocode.GetPromoContext
import app.promocode.getExternalPromoCode
import app.promocode.getPromo
import subscription.GetSubscriptionPlansContext
import subscription.getSubscriptionPlans
import subscription.getUserSubscriptionState
import app.session.AppSupport
import exakt.common.ExaktEnvironment
import exakt.common.ExaktResult
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.promoCodes.entities.Promo
import logging.CompositeLogger
import subscription.SubscriptionPlan
import subscription.SubscriptionState

/**
 * Defaults are evaluated at each construction, so the app graph and strings provider must be ready
 * first; a null offering tag requests the "default" plans.
 */
data class GetSubscriptionsContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val logger: CompositeLogger = AppSupport.graph.logger,
    val externalPromoCode: suspend () -> String? = { getExternalPromoCode() },
    val promoText: (String?, Boolean) -> OfferingPromoText = ::getPromoTextForOffering,
    val promo: suspend (String) -> ExaktResult<Promo>? = { getPromo(GetPromoContext(), it) },
    val subscriptionPlans: suspend (String?) -> ExaktResult<List<SubscriptionPlan>> =
        { GetSubscriptionPlansContext().getSubscriptionPlans(it ?: "default") },
    val userSubscriptionState: suspend () -> SubscriptionState = { getUserSubscriptionState() },
    val platformConfig: ExaktEnvironment =
        AppSupport.graph.environment,
)
