/*
 * Holds the top-bar composable: a plain container whose back action runs OnDismissAction.
 */
package app.cooldown

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

internal object CoolDownComposables {

    val screenContent: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(onBack = OnDismissAction)
    }
}
