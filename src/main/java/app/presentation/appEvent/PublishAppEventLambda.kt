/*
 * Saves an app event as its toString text under the "appEvent" preferences key.
 */
package app.presentation.appEvent

import app.session.AppSupport

class PublishAppEventLambda(private val event: SubscriptionResult) {

    suspend operator fun invoke() = AppSupport.graph.preferences.storeString(
        key = "appEvent",
        value = event.toString(),
    )
}
