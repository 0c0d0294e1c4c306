/*
 * Shows a decision item's description as HTML text in the theme's body typography and primary text
 * colour.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import app.routine.levels.LevelDecisionItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography

/**
 * Called as a function inside a composable scope, for example DescriptionContent(item)().
 */
internal class DescriptionContent(private val item: LevelDecisionItem) {
    @Composable
    operator fun invoke() {
        app.richtext.HtmlText(
            html = item.description,
            style = LocalTypography.current.body,
            color = LocalPalette.current.textColors.primary,
        )
    }
}
