/*
 * Defines the closed set of prompts the home screen can show, each carrying the content built for
 * it.
 */
package home.prompt

import app.celebration.CelebrationContent
import app.subscription.expired.SubscriptionExpiredContent
import subscription2.SubscriptionPurchasedContent
import survey.MarketingSurveyContent

/**
 * Sealed, so a when over it must cover all four subclasses or have an else. "No prompt" is not a
 * subclass; getHomePrompt returns null for it instead.
 */
sealed class HomePromptState {

    data class Celebration(val content: CelebrationContent): HomePromptState()

    data class MarketingSurvey(val content: MarketingSurveyContent)
        : HomePromptState()

    data class SubscriptionExpired(val content: SubscriptionExpiredContent)
        : HomePromptState()

    data class SubscriptionPurchased(val content: SubscriptionPurchasedContent)
        : HomePromptState()
}
