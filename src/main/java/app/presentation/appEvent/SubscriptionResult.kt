package app.presentation.appEvent

/**
 * An event that the home screen answers with a prompt the next time it shows (a celebration, the
 * purchase or expiry sheet, the marketing survey). It is stored by its name under "appEvent" until
 * the prompt clears it.
 */
sealed class SubscriptionResult {
    data object SelectPlanCelebration : SubscriptionResult()
    data object SubscriptionPurchased : SubscriptionResult()
    data object SubscriptionExpired : SubscriptionResult()
    data object SubscriptionReactivated : SubscriptionResult()
    data object CollectMarketingOptIn : SubscriptionResult()

    companion object {
        val all: List<SubscriptionResult>
            get() = listOf(SelectPlanCelebration, SubscriptionPurchased, SubscriptionExpired, SubscriptionReactivated, CollectMarketingOptIn)

        // The same events under the names other screens give them.
        val RegularSubscriptionSuccess: SubscriptionResult get() = SubscriptionPurchased
        val ExpiredSubscription: SubscriptionResult get() = SubscriptionExpired
        val ShowSubscriptionExpiredBottomSheet: SubscriptionResult get() = SubscriptionExpired
        val MarketingSurvey: SubscriptionResult get() = CollectMarketingOptIn
        val ShowMarketingSurveyBottomSheet: SubscriptionResult get() = CollectMarketingOptIn
    }
}

typealias AppEvent = SubscriptionResult
