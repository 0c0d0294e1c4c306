/*
 * Keeps composable content lambdas as shared values, so callers pass the same instance rather than
 * a fresh lambda each time. The Row lambdas show fixed labels, and previewContent is the empty Box
 * content.
 */
package timer.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ButtonLambdas {
    object EmptyContentLambda {
        val instance: @Composable BoxScope.() -> Unit = {}
    }

    object PlayButtonLambda {
        val instance: @Composable RowScope.() -> Unit = {
            Text("play")
        }
    }

    object PauseButtonLambda {
        val instance: @Composable RowScope.() -> Unit = {
            Text("pause")
        }
    }

    object ResetButtonLambda {
        val instance: @Composable RowScope.() -> Unit = {
            Text("reset")
        }
    }

    val previewContent = EmptyContentLambda.instance
}
