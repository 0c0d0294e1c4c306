package home.prompt

import app.presentation.appEvent.AppEvent
import app.presentation.appEvent.GetAppEventContext
import subscription2.ObjectUtils

/**
 * Returns the pending app event, or null when there is none.
 */
object AwaitHomePromptDataAction : suspend () -> AppEvent? {
    override suspend fun invoke(): AppEvent? {
        return ObjectUtils.resolveSubscriptionState(context = GetAppEventContext())
    }
}
