/*
 * Top bar for the details screen, wired to the shared back callback.
 */
package warmup

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

internal object WarmUpDetailsComposables {
    val preview: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(
            onBackClick = OnBackClick,
        )
    }
}
