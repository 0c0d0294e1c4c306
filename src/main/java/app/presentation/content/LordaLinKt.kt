/*
 * Picks the LordaLinState to show from the user's subscription state. Free users get None and
 * expired users get Expired. Trial users get their remaining days. Subscribers get Upgrade only
 * with an Injury plan on a PreventionPlan entitlement.
 */
package app.presentation.content

import app.common.daysBetween
import app.trial.Trial
import exakt.common.Platform
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import subscription.PlanCategory
import subscription.SubscriptionState

suspend fun getLordaLin(ctx: GetLordaLinContext): LordaLinState {
    val externalPromoCode = ctx.externalPromoCode()
    val isAndroid = ctx.platformConfig.platform == Platform.ANDROID

    return when (val state = ctx.userSubscriptionState()) {
        SubscriptionState.Free -> LordaLinState.None
        SubscriptionState.OnTrial -> {
            // Adds one so today counts as a day: if daysBetween gives 1, the state holds 2. A
            // missing trial throws NullValueException.
            val days = (
                daysBetween(
                    ctx.today,
                    (ctx.trial() ?: throw NullValueException(Trial::class, "")).expirationDate,
                ) + 1
                ).toInt()
            LordaLinState.Trial(days, externalPromoCode != null)
        }

        SubscriptionState.Expired -> LordaLinState.Expired(externalPromoCode != null)
        is SubscriptionState.Subscribed -> {
            val plan = ctx.selectedPlan
            when {
                plan is Injury && state.entitlement == PlanCategory.PreventionPlan -> {
                    // Unlike the trial and expired cases, the promo flag here also needs Android.
                    LordaLinState.Upgrade(externalPromoCode != null && isAndroid)
                }

                else -> LordaLinState.None
            }
        }
    }
}
