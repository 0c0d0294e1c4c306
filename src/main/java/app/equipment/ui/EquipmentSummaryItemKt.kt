/*
 * Renders an equipment summary item as a column: its title in strong body type above its summary
 * in plain body type. Primary and secondary opacity colors set the title apart from the summary.
 */
package app.equipment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.presentation.content.EquipmentSummaryItem
import app.theme2.ThemeStyles
import app.theme2.scaledDp

/**
 * Title and summary of an equipment item, stacked vertically.
 */
@Composable
fun EquipmentSummaryItem(
    equipmentSummaryItem: EquipmentSummaryItem
) {
    Column {
        Text(
            text = equipmentSummaryItem.title,
            color = ThemeStyles.colors.opacities.primary,
            style = ThemeStyles.typography.bodyStrong
        )
        // The gap between title and summary goes through scaledDp rather than a fixed dp value.
        Spacer(Modifier.height(scaledDp(8f)))
        Text(
            text = equipmentSummaryItem.summary,
            color = ThemeStyles.colors.opacities.secondary,
            style = ThemeStyles.typography.body
        )
    }
}
