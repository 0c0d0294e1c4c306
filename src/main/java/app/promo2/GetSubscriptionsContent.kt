/*
 * Builds the paywall content for the subscription screen from a promo code event.
 * getSubscriptionsContent picks the code (preloaded, typed by the user, or none), getPromo turns
 * it into a Promo or an ErrorContent, and then either an entitlement grant is returned directly or
 * resolveSubscriptions loads plans for the promo's offering id. buildContent maps those plans into
 * an Offer item. A failed promo lookup does not stop plans from loading: its error is carried
 * along and attached by wrapResult, so the offer is still shown next to the error. Each function
 * is an extension on GetSubscriptionsContentContext, which supplies data sources and localized
 * strings.
 */
package app.promo2

import exakt.common.ExaktResult
import app.presentation.content.ContentResult
import app.presentation.content.ErrorAction
import app.presentation.content.ErrorContent
import exakt.mobile.shared.data.subscription.SubscriptionError
import exakt.mobile.shared.domain.promoCodes.entities.EntitlementPeriod
import exakt.mobile.shared.domain.promoCodes.entities.Promo
import localization.LocalizedStringsProvider
import subscription.PeriodUnit
import subscription.PlanCategory
import subscription.SubscriptionPlan
import subscription.SubscriptionState
import subscription.getSubscriptionPlans

/**
 * A non-null error always produces an Error result that still carries the content, so an offer can
 * be shown together with an error message. Content may itself be null.
 */
internal fun wrapResult(
    content: PaywallItem?,
    error: ErrorContent?,
): ContentResult<PaywallItem?> =
    when {
        error != null -> ContentResult.Error(content, error)
        else -> ContentResult.Success(content)
    }

/**
 * Title and description depend on the offering id and the prevention-plan check. Each plan becomes
 * one SubscriptionItem, and the promo section's shape depends only on whether promoCode is null.
 */
internal suspend fun GetSubscriptionsContentContext.buildContent(
    promoCode: String?,
    promoOfferingId: String?,
    outcome: ContentOutcome,
    plans: List<SubscriptionPlan>,
): PaywallItem.Offer {
    // Any state other than Subscribed with the PreventionPlan entitlement, including not
    // subscribed at all, gives false.
    val isPreventionPlan =
        userSubscriptionState().let { state ->
            state is SubscriptionState.Subscribed &&
                state.entitlement == PlanCategory.PreventionPlan
        }

    // promoText receives the offering id and the prevention-plan flag and supplies the offer's
    // title and description.
    val offeringText = promoText(promoOfferingId, isPreventionPlan)

    return PaywallItem.Offer(
        title = offeringText.title,
        description = offeringText.description,
        subscriptionItems =
            plans.map { plan ->
                val durationText =
                    plan.period.run {
                        // The label is the count followed by a singular or plural unit word. For
                        // example, value 1 with WEEK gives "1 " plus the week string, and value 3
                        // with MONTH gives "3 " plus the months string.
                        val text =
                            when {
                                value == 1 ->
                                    when (unit) {
                                        PeriodUnit.DAY -> LocalizedStringsProvider.get().generic.day
                                        PeriodUnit.WEEK -> LocalizedStringsProvider.get().generic.week
                                        PeriodUnit.MONTH -> LocalizedStringsProvider.get().generic.month
                                        PeriodUnit.YEAR -> LocalizedStringsProvider.get().generic.year
                                    }
                                // A value of zero or less reaches the else branch and throws. That
                                // aborts building the whole offer, not just this plan.
                                value > 1 ->
                                    when (unit) {
                                        PeriodUnit.DAY -> LocalizedStringsProvider.get().generic.days
                                        PeriodUnit.WEEK -> LocalizedStringsProvider.get().generic.weeks
                                        PeriodUnit.MONTH -> LocalizedStringsProvider.get().generic.months
                                        PeriodUnit.YEAR -> LocalizedStringsProvider.get().generic.years
                                    }
                                else -> error("SubscriptionPeriod value must be greater than 0")
                            }

                        "$value $text"
                    }
                SubscriptionItem(
                    id = plan.id,
                    duration = durationText,
                    // The base price is shown struck through when a discounted offer exists
                    totalPrice =
                        plan.discountedOffer?.let {
                            "<s>${plan.totalPrice}</s>"
                        } ?: plan.totalPrice,
                    pricePerMonth = plan.pricePerMonth,
                    perMonth = localizedStrings.generic.perMonth,
                    discount =
                        plan.discountedOffer?.let {
                            // The percentage gets a leading minus sign, so 20 is shown as "-20".
                            // The discounted total comes from the offer, while the plain total
                            // above is struck through.
                            Discount(
                                discountPercentage = "-${it.discountPercentage}",
                                discountedTotalPrice = it.totalPrice,
                            )
                        },
                )
            },
        promoSection =
            localizedStrings.subscriptions.let { subscriptions ->
                PromoCodePromptContent(
                    title = subscriptions.codePromptTitle,
                    instructions = subscriptions.codePromptInstructions,
                    inputTip = subscriptions.codePromptInputTip,
                    prefilledPromoCode = promoCode,
                    mainCta = subscriptions.codePromptMainCta,
                    secondaryCta = subscriptions.codePromptSecondaryCta,
                ).let { promoCodePromptContent ->
                    when {
                        // Both branches reuse the same prompt content. Only the code-present
                        // branch carries the outcome, which records whether the promo lookup
                        // failed.
                        promoCode != null ->
                            PromoCodeState.WithPromoCode(
                                title = subscriptions.promoCodeTitle,
                                promoCode = promoCode,
                                codePromptContent = promoCodePromptContent,
                                status = outcome,
                            )
                        else ->
                            PromoCodeState.NoPromoCode(
                                cta = subscriptions.promoCodeApplyCta,
                                codePromptContent = promoCodePromptContent,
                            )
                    }
                }
            },
        mainCta = localizedStrings.subscriptions.mainCta,
        secondaryCta = localizedStrings.subscriptions.secondaryCta,
        disclaimer = localizedStrings.subscriptions.disclaimer,
    )
}

/**
 * A null code gives (null, null), and the plans then load with no promo. The code is trimmed for
 * the lookup, but the untrimmed text is substituted for <promoCode> in the load-error message. A
 * failed or null lookup result yields a retry error and no promo.
 */
internal suspend fun GetSubscriptionsContentContext.getPromo(
    promoCode: String?,
): Pair<Promo?, ErrorContent?> =
    promoCode
        ?.let { code ->
            when (val result = promo(code.trim())) {
                is ExaktResult.Error, null ->
                    (
                        localizedStrings.generic.retry to
                            localizedStrings
                                .subscriptions
                                .errorLoadingOffering
                                .replace("<promoCode>", code)
                    ).let { (buttonText, bodyText) ->
                        null to
                            ErrorContent(
                                body = bodyText,
                                actionButton = buttonText,
                                action = ErrorAction.Retry,
                            )
                    }
                is ExaktResult.Success ->
                    result.data.let {
                        // An entitlement is returned as is. An offer is kept only when it has an
                        // offering id; otherwise it is dropped and an error naming the offer's own
                        // promoCode is returned, with no action argument passed.
                        when (it) {
                            is Promo.Entitlement -> it to null
                            is Promo.Offer ->
                                it.takeIf { it.offeringId != null }?.to(null)
                                    ?: (
                                        null to
                                            ErrorContent(
                                                body =
                                                    localizedStrings
                                                        .subscriptions
                                                        .errorNoOfferingForPromoCode
                                                        .replace("<promoCode>", it.promoCode),
                                                actionButton = localizedStrings.generic.retry,
                                            )
                                    )
                        }
                    }
            }
        }
        ?: (null to null)

/**
 * Loads plans for the given offering id, which may be null. A store failure replaces everything
 * with an error and no content, dropping promoError. On success, the offer is built and promoError
 * is attached.
 */
internal suspend fun GetSubscriptionsContentContext.resolveSubscriptions(
    promoCode: String?,
    promoOfferingId: String?,
    promoError: ErrorContent?,
): ContentResult<PaywallItem?> =
    when (val result = subscriptionPlans(promoOfferingId)) {
        is ExaktResult.Error -> {
            val dataError = result.exaktError
            // Any error type other than SubscriptionError throws here. After this check the smart
            // cast lets the following when cover every SubscriptionError case.
            if (dataError !is SubscriptionError) {
                error(
                    "Unexpected type in object. It is ${dataError::class.simpleName} but we expect ${SubscriptionError::class.simpleName}",
                )
            }
            // StoreError shows details when present and falls back to message. PurchaseError is
            // not expected while only loading plans, so it throws.
            when (dataError) {
                is SubscriptionError.StoreError ->
                    localizedStrings.generic.retry.let { retryText ->
                        ContentResult.Error(
                            content = null,
                            error =
                                ErrorContent(
                                    body = dataError.details ?: dataError.message,
                                    actionButton = retryText,
                                    action = ErrorAction.Retry,
                                ),
                        )
                    }
                is SubscriptionError.PurchaseError ->
                    error("We shouldn't get a PurchaseError at this point")
            }
        }
        is ExaktResult.Success -> {
            // For example, a promo code whose offer had no offering id arrives here with a
            // non-null promoError. The plans still load, but the section's status becomes Error.
            val outcome =
                when (promoError) {
                    null -> ContentOutcome.Success
                    else -> ContentOutcome.Error
                }
            val content =
                buildContent(
                    promoCode = promoCode,
                    promoOfferingId = promoOfferingId,
                    outcome = outcome,
                    plans = result.data,
                )

            // Because promoError is passed through, a failed promo still yields an Error result
            // that contains the built offer.
            wrapResult(
                content = content,
                error = promoError,
            )
        }
    }

/**
 * Entry point: the event decides which promo code, if any, is resolved, and the promo's type
 * decides between an entitlement grant and the subscription offer.
 */
internal suspend fun GetSubscriptionsContentContext.getSubscriptionsContent(
    event: PromoCodeEvent,
): ContentResult<PaywallItem?> {
    val promoCode =
        when (event) {
            // The preloaded code comes from externalPromoCode and may be null. Deleting the code
            // forces null, so the default plans load with the NoPromoCode section.
            PromoCodeEvent.GetPreloaded -> externalPromoCode()

            is PromoCodeEvent.UserAppliedCode -> event.code

            PromoCodeEvent.UserDeletedCode -> null
        }

    val (promo, promoError) = getPromo(promoCode)

    // An entitlement skips plan loading entirely and never carries an error. Both other branches
    // load plans.
    return when (promo) {
        is Promo.Entitlement ->
            wrapResult(
                content =
                    PaywallItem.Entitlement(
                        type = promo.entitlementType,
                        period = promo.entitlementPeriod,
                        description =
                            localizedStrings.subscriptions.promoEntitlementGrantedDescription.replace(
                                oldValue = "<period>",
                                newValue =
                                    when (promo.entitlementPeriod) {
                                        // The period replaces <period> in the description, for
                                        // example THREE_MONTHS becomes "3 " plus the months
                                        // string. UNLIMITED uses the lifetime string with no
                                        // number.
                                        EntitlementPeriod.ONE_DAY -> "1 ${localizedStrings.generic.day}"

                                        EntitlementPeriod.THREE_DAYS -> "3 ${localizedStrings.generic.days}"

                                        EntitlementPeriod.ONE_WEEK -> "1 ${localizedStrings.generic.week}"

                                        EntitlementPeriod.ONE_MONTH -> "1 ${localizedStrings.generic.month}"
                                        EntitlementPeriod.TWO_MONTHS -> "2 ${localizedStrings.generic.months}"
                                        EntitlementPeriod.THREE_MONTHS -> "3 ${localizedStrings.generic.months}"
                                        EntitlementPeriod.SIX_MONTHS -> "6 ${localizedStrings.generic.months}"
                                        EntitlementPeriod.ONE_YEAR -> "1 ${localizedStrings.generic.year}"
                                        EntitlementPeriod.UNLIMITED -> localizedStrings.generic.lifetime
                                    },
                            ),
                    ),
                error = null,
            )

        is Promo.Offer ->
            resolveSubscriptions(
                promoCode = promoCode,
                promoOfferingId = promo.offeringId,
                promoError = promoError,
            )

        // This covers both no code at all and a code whose lookup failed. In either case plans
        // load with a null offering id, and any promoError is passed along.
        null ->
            resolveSubscriptions(
                promoCode = promoCode,
                promoOfferingId = null,
                promoError = promoError,
            )
    }
}
