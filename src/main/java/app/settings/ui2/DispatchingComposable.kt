/*
 * Chooses a composable by kind. Kind 0 needs data to be a DayEntry, and any other kind needs a
 * RecommendedEquipmentItem, or the cast throws.
 */
package app.settings.ui2

import androidx.compose.runtime.Composable
import equipment.RecommendedEquipmentItem
import app.sheet3.InfoRow

@Composable
fun DispatchingComposable(kind: Int, data: Any) {
    when (kind) {
        0 -> SettingsContent(data as DayEntry)
        else -> InfoRow(data as RecommendedEquipmentItem)
    }
}
