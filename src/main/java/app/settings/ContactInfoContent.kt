/*
 * Draws a padded column of rich-text rows from one PlanFactsSection, as a callable that takes the
 * composer and the changed-flags mask. Each call either emits the whole column or, when the flags
 * and the composer allow it, skips the group it emitted before.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.richtext.HtmlText
import app.settings2.PlanFactsSection
import ui.components.ScreenScale
import app.theme2.AppTheme

/** Contact-info rows from [contactInfo]: the header's title and description, a spacer, then the details' title and description. */
class ContactInfoContent(
    private val contactInfo: PlanFactsSection,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Emits only when the mask bits selected by 0xb differ from 2 or the composer cannot skip;
        // otherwise the earlier output is kept.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The padding is 24 units on each side, scaled separately by screen width and screen
            // height.
            Column(modifier = Modifier.padding(horizontal = 24 * ScreenScale.widthScale, vertical = 24 * ScreenScale.heightScale), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                HtmlText(text = contactInfo.header.title, style = AppTheme.typography.title, color = AppTheme.colors.text.primary)
                HtmlText(text = contactInfo.header.description, style = AppTheme.typography.subtitle, color = AppTheme.colors.text.secondary)
                Spacer(modifier = Modifier.height(16 * ScreenScale.heightScale))
                HtmlText(text = contactInfo.details.title, style = AppTheme.typography.body, color = AppTheme.colors.text.primary)
                HtmlText(text = contactInfo.details.description, style = AppTheme.typography.body, color = AppTheme.colors.text.secondary)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
