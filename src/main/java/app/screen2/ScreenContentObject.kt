package app.screen2

import androidx.compose.runtime.Composable
import app.subscription.SubscriptionActions

/** The readings block as the activities tab calls it. */
object ScreenContent {
    @Composable
    fun Content(state: SubscriptionActions) = app.screen2.Content(state)
}
