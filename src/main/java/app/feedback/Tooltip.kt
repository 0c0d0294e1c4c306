/*
 * Renders a tip's title and description as two stacked rich-text blocks inside an unblurred
 * overlay. TipPanel passes only the tip's title and description down to TipSurface. TipSurface
 * wraps them in a padded slot, and TipTexts draws both in the theme's primary text color.
 */
package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.LockOverlay
import app.ui.layout2.SlotColumn
import app.sellebex.summary.SelleBexSummaryTip
import app.theme2.LocalThemeStyles
import app.theme2.LocalTypography
import ui.components.heightScale
import ui.components.widthScale
import app.richtext.HtmlText
import androidx.compose.ui.unit.dp

@Composable
fun TipPanel(tip: SelleBexSummaryTip) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        TipSurface(tip.title, tip.description)
    }
}

@Composable
private fun TipSurface(title: String, body: String) {
    // Without a click the overlay never locks the tip; it only draws it on its surface, unblurred.
    LockOverlay(shouldBlurContent = false) {
            // Vertical inset is scaled by heightScale and horizontal by widthScale, each on its
            // own; e.g. heightScale 1.5 gives 16 × 1.5 = 24dp top and bottom.
            val buttonVPadding = 16.dp * heightScale()
            val buttonHPadding = 16.dp * widthScale()

            SlotColumn(
                content = { TipTexts(title, body) },
                paddingValues = PaddingValues(horizontal = buttonHPadding, vertical = buttonVPadding),
            )
    }
}

@Composable
private fun TipTexts(title: String, body: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp * widthScale())
    ) {
        // Colors and typography come from composition locals, so the texts follow whichever theme
        // provider encloses this call.
        val dynamicColors = LocalThemeStyles.current
        val dynamicTypography = LocalTypography.current
        // Title and body share one color and differ only in using the bold variant of text1.
        HtmlText(
            text = title,
            style = dynamicTypography.text1Bold,
            color = dynamicColors.text.primary
        )
        HtmlText(
            text = body,
            style = dynamicTypography.text1,
            color = dynamicColors.text.primary
        )
    }
}
