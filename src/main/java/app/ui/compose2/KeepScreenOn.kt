/*
 * Embeds an Android view whose keepScreenOn flag holds the screen awake.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun KeepScreenOn() = AndroidView(
    factory = KeepScreenOnFactory
)
