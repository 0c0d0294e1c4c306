package app.presentation.appEvent

/**
 * An event kept under the "appEvent" preference (by its name) until home has shown the prompt
 * that belongs to it.
 */
enum class SubscriptionResult {
    SelectPlanCelebration,
    SubscriptionPurchased,
    SubscriptionReactivated,
    SubscriptionExpired,
    CollectMarketingOptIn,
}
