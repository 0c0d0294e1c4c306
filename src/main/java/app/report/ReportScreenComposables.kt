/*
 * Holds showLevelContent as a composable value to pass as sheet content.
 */
package app.report

import androidx.compose.runtime.Composable

val contentLambda: @Composable (nextsession.SessionContent) -> Unit = {
    showLevelContent(content = it)
}
