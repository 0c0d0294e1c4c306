/*
 * Top bar for the workout details screen; its click runs ClearSessionAction, which navigates back.
 */
package zaldelor

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object ZaldeLorComposables {
    val contentLambda: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(onClick = ClearSessionAction)
    }
}
