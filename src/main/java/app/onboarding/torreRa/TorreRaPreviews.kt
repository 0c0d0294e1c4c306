/*
 * Holds a preview lambda that renders the plain container style's content.
 */
package app.onboarding.torreRa

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

@Suppress("unused")
val previewLambda: @Composable () -> Unit = {
    ContainerStyle.Plain.Content()
}
