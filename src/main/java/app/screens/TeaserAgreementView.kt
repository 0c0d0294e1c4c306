/*
 * Renders an agreement's description with its highlighted phrases through showHighlightedText,
 * pairing each phrase with a suspend lambda that forwards that highlight's action to onAction.
 */
package app.screens

import androidx.compose.runtime.Composable
import app.area.ui.showHighlightedText
import teaser.TeaserAction
import teaser.TeaserAgreement
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun TeaserAgreementView(agreement: TeaserAgreement, onAction: (TeaserAction) -> Unit) {
    // A null highlights list becomes empty, so the description still renders, just with no
    // highlights.
    val highlights = agreement.highlights?.map {
        Pair(it.text, suspend { onAction(it.action) })
    } ?: emptyList()

    val colors = LocalTypography.current
    showHighlightedText(agreement.description, color = colors.opacities.secondary, highlights = highlights, style = LocalPalette.current.text3, highlightColor = colors.borders.primary)
}
