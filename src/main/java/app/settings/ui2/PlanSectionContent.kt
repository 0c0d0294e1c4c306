/*
 * Renders a legal notice item through SettingsHeaderItem and passes onClick through unchanged.
 */
package app.settings.ui2

import androidx.compose.runtime.Composable
import app.settings2.LegalNoticeItem

@Composable
fun PlanSectionContent(section: LegalNoticeItem, onClick: () -> Unit) {
    SettingsHeaderItem(section, onClick)
}
