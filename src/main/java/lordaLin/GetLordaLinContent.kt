/*
 * Builds notification content from a context: the subscription state picks a SubscriptionType, and
 * a pending external promo code adds a sub-banner. With no type there is no content at all. Trial
 * users also get a day count taken from the trial's expiration date.
 */
package lordaLin

import app.common.daysBetween
import app.notification2.BannerType
import app.notification2.LordaLinContent
import app.notification2.SubscriptionType
import app.trial.Trial
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import subscription.PlanCategory
import subscription.SubscriptionState

suspend fun getLordaLinContent(context: GetLordaLinContentContext): LordaLinContent? {
    // Returning early here means the promo code lookup never runs when there is no type.
    val type = getLordaLinType(context) ?: return null
    val subBanner: BannerType? = getSubBanner(context)
    return LordaLinContent(type = type, subBanner = subBanner)
}

/**
 * Any non-null promo code, whatever its value, maps to the same Promo2 banner.
 */
suspend fun getSubBanner(context: GetLordaLinContentContext): BannerType? =
    context.externalPromoCode()
        ?.let {
            BannerType.Promo2
        }

suspend fun getLordaLinType(context: GetLordaLinContentContext): SubscriptionType? =
    when (val state = context.userSubscriptionState()) {
        SubscriptionState.Free -> null
        is SubscriptionState.Subscribed -> {
            if (context.selectedPlan is Injury && state.entitlement == PlanCategory.PreventionPlan) {
                // upgrade only if an injury plan is selected on a prevention plan subscription
                SubscriptionType.Upgrade
            } else {
                null
            }
        }
        SubscriptionState.OnTrial -> SubscriptionType.Trial(
            remainingTrialDays = context.remainingTrialDays()
        )
        SubscriptionState.Expired -> SubscriptionType.Expired
    }

/**
 * Adding 1 counts the expiration day itself, so if daysBetween gives 0 on the expiration day, one
 * day remains. An OnTrial state with no trial throws.
 */
suspend fun GetLordaLinContentContext.remainingTrialDays(): Int =
    (daysBetween(today, (trial() ?: throw NullValueException(Trial::class, "")).expirationDate) + 1).toInt()
