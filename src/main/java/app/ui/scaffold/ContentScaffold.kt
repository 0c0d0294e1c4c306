/*
 * Renders equipment more-info content as a column with 40 dp between items. The title shows as a
 * headline, the description and the info-points title as labels, and then the info points as an
 * unordered list.
 */
package app.ui.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.lists.Label
import app.lists.ListComponents
import app.lists.TextComponents
import equipment.EquipmentMoreInfoContent

@Composable
fun showContent(content: EquipmentMoreInfoContent) {
    Column(verticalArrangement = Arrangement.spacedBy(40.dp)) {
        TextComponents.Headline.render(content.title)
        Label(content.description)
        Label(content.infoPointsTitle)
        ListComponents.UnorderedList.render(content.infoPoints)
    }
}
