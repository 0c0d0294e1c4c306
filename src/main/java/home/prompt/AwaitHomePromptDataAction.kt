/*
 * Resolves the current subscription result for the home prompt, building a new app-event context
 * on every call.
 */
package home.prompt

import app.presentation.appEvent.SubscriptionResult
import app.presentation.appEvent.GetAppEventContext
import subscription2.resolveSubscriptionState

object AwaitHomePromptDataAction : suspend () -> SubscriptionResult? {
    override suspend fun invoke(): SubscriptionResult? {
        return resolveSubscriptionState(context = GetAppEventContext())
    }
}
