/*
 * Shows a title and description in a LoadingView over the skip background colour, starting the
 * suspend action automatically and handing over onFinished.
 */
package ui.prompts

import androidx.compose.runtime.Composable
import loading2.LoadingView

@Composable
fun showPrompt(
    title: String,
    description: String,
    onAction: suspend () -> Unit,
    onFinished: () -> Unit,
) {
    LoadingView(
        title,
        description,
        R.color.exakt_bg_skip,
        onAction = onAction,
        onFinished = onFinished,
        autoStart = true,
    )
}
