package app.notificationpanel

import androidx.compose.runtime.Composable
import app.ui.status.FlashNotificationState

/** The flash notification panel over the screens, sliding in while a notification shows. */
@Composable
fun animatedPanel(manager: FlashNotificationState) = app.ui.status.animatedPanel(manager)
