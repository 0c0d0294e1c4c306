/*
 * Turns the pending app event from the context into the home prompt to show. Only the content
 * supplier for the matched prompt is called.
 */
package home.prompt

import app.presentation.appEvent.SubscriptionResult

/**
 * Awaits context.appEvent once and calls at most one content supplier. The when has no else
 * branch, so every SubscriptionResult value plus null must be covered. The result type is
 * HomePromptState?.
 */
suspend fun getHomePrompt(
    context: GetHomePromptContext
) =
    when (context.appEvent()) {
        SubscriptionResult.SelectPlanCelebration -> {
            HomePromptState.Celebration(context.celebrationContent())
        }

        SubscriptionResult.SubscriptionPurchased -> {
            HomePromptState.SubscriptionPurchased(
                context.subscriptionPurchasedContent()
            )
        }

        SubscriptionResult.SubscriptionExpired -> {
            HomePromptState.SubscriptionExpired(
                content = context.subscriptionExpiredContent()
            )
        }

        // Reactivation reuses the purchased state and its content, so the result is equal to the
        // one for SubscriptionPurchased.
        SubscriptionResult.SubscriptionReactivated -> {
            HomePromptState.SubscriptionPurchased(
                content = context.subscriptionPurchasedContent()
            )
        }

        SubscriptionResult.CollectMarketingOptIn -> {
            HomePromptState.MarketingSurvey(
                content = context.marketingSurveyContent()
            )
        }

        // No pending event means no prompt. No content supplier is called.
        null -> null
    }
