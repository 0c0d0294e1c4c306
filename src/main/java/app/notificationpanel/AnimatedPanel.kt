package app.notificationpanel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.status.FlashNotificationState

/**
 * The flash notification panel over the screens, sliding in while a notification shows. It is as
 * tall as its banner: the theme around the banner fills all the room it gets with the page colour.
 */
@Composable
fun animatedPanel(manager: FlashNotificationState) =
    Box(Modifier.height(IntrinsicSize.Min)) { app.ui.status.animatedPanel(manager) }
