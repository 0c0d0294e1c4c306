/*
 * Top bar for the overview screen: the None container style, given null.
 */
package overview

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object OverviewComposables {
    val contentLambda: @Composable () -> Unit = {
        ContainerStyle.None.Content(null)
    }
}
