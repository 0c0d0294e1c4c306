/*
 * Holds the functions getHomePrompt reads, each with a default. A caller can replace any one of
 * them by passing its own lambda.
 */
package home.prompt

import app.celebration.CelebrationContent
import app.presentation.appEvent.SubscriptionResult
import app.subscription.expired.SubscriptionExpiredContent
import subscription2.SubscriptionPurchasedContent
import survey.MarketingSurveyContent

/**
 * Only appEvent suspends. The content suppliers are plain functions, called only after the event
 * has chosen which one is needed.
 */
data class GetHomePromptContext(
    val appEvent: suspend () -> SubscriptionResult? = AwaitHomePromptDataAction,
    val celebrationContent: () -> CelebrationContent = CelebrationContentFunction,
    val subscriptionPurchasedContent: () -> SubscriptionPurchasedContent = SubscriptionPurchasedContentFunction,
    val subscriptionExpiredContent: () -> SubscriptionExpiredContent = SubscriptionExpiredContentFunction,
    val marketingSurveyContent: () -> MarketingSurveyContent = ::getMarketingSurveyContent
)
