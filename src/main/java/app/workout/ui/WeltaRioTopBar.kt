/*
 * Renders a title section above one tappable action row, both taken from an ActionSettingsItem;
 * tapping the row passes that same item back through onItemClicked.
 */
package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.header.TitleSection
import app.lists.ListRow
import app.theme2.LocalThemeStyles
import richtext.style.BoldStyleDefinition
import richtext.style.TextStyleGroup
import obnolia.SettingsItem.ActionSettingsItem
import obnolia.DescriptionBase.DescriptionItem

@Composable
fun TopBar(content: ActionSettingsItem, onItemClicked: (DescriptionItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
        TitleSection(
            title = content.title
        )
        ListRow.Action.Content(
            text = content.item.description,
            textStyle = TextStyleGroup(BoldStyleDefinition(LocalThemeStyles.current.colors.primary)),
            onClick = {
                onItemClicked(content.item)
            }
        )
    }
}
