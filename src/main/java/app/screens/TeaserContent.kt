/*
 * Lays out teaser content as one padded column: the title, the advantages list, an optional
 * agreement, a primary call-to-action button, and then the description. Vertical gaps are design
 * units multiplied by heightScale(). The button and the agreement both report their actions
 * through the same onAction callback.
 */
package app.screens

import loadingbutton.ButtonBase.Primary.PrimaryDefault
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import teaser.TeaserAction
import teaser.TeaserAgreement
import teaser.TeaserContent
import ui.components.heightScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun renderContent(content: TeaserContent, onAction: (TeaserAction) -> Unit, agreement: TeaserAgreement? = null) {
    // The horizontal 28dp padding applies to the whole column, so every child gets the same side
    // inset.
    val section = Modifier.padding(horizontal = 28.dp)

    Column(section) {
        // Example: if heightScale() returns 1.5, this gap is 8 * 1.5 = 12dp.
        Spacer(Modifier.height((8 * heightScale()).dp))

        Text(content.title, color = LocalTypography.current.opacities.primary, style = LocalPalette.current.h1)

        Spacer(Modifier.height((24 * heightScale()).dp))
        renderTeaserList(content)
        // With no agreement, the view and its 24-unit spacer are both skipped, so the list is
        // followed directly by the 32-unit gap before the button.
        agreement?.let {
            Spacer(Modifier.height((24 * heightScale()).dp))
            TeaserAgreementView(it, onAction)
        }

        Spacer(Modifier.height((32 * heightScale()).dp))
        // A button tap sends the callToAction's own action, not a fixed one.
        PrimaryDefault.Button(text = content.callToAction.title) {
            onAction(content.callToAction.action)
        }
        Spacer(Modifier.height((16 * heightScale()).dp))
        Text(content.description, color = LocalTypography.current.opacities.secondary, style = LocalPalette.current.text3)
        Spacer(Modifier.height((24 * heightScale()).dp))
    }
}
