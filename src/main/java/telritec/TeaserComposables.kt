/*
 * Top-bar content: a plain-styled container whose click runs OnRetryAction.
 */
package telritec

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object TeaserComposables {
    val teaserScreenContent: @Composable () -> kotlin.Unit = {
        ContainerStyle.Plain.Content(
            onClick = OnRetryAction,
        )
    }
}
