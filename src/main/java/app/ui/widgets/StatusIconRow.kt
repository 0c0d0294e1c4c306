/*
 * Shows up to three labeled texts in a fixed order: detail, then count, then chip. Each text
 * appears only when its argument is non-null.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text.labeledText
import localization.LocalizedStringsProvider
import ui.theme.LocalDimensions

@Composable
fun showStatusRow(
    badgeCount: Int? = null,
    chipLabel: String? = null,
    detailLabel: String? = null
) {
    Row {
        if (detailLabel != null) {
            labeledText(2131165390, detailLabel)
            // Only detail and count are followed by a spacer, so a trailing gap stays when
            // chipLabel is null.
            Spacer(modifier = Modifier.width(LocalDimensions.current.small))
        }

        if (badgeCount != null) {
            // For badgeCount 3, the text is the localized count label, a space, and "3".
            labeledText(2131165409, LocalizedStringsProvider.get().labels.countLabel + " " + badgeCount)
            Spacer(modifier = Modifier.width(LocalDimensions.current.small))
        }

        if (chipLabel != null) {
            labeledText(2131165398, chipLabel)
        }
    }
}
