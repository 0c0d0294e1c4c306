/*
 * Composables that render a titled section of strength-level info items: renderSection shows the
 * section title and each item after a 40 dp gap, and renderItem draws the item's title, a
 * full-width bar tinted by difficulty, and its description.
 */
package ui.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.lists.ListComponents
import app.selletro.StrengthLevelInfoItem
import app.selletro.SelleTroInfoContent
import app.text.ItemTitle
import app.text.SectionTitle
import prevention.ActivityDifficulty
import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

@Composable
fun renderItem(item: StrengthLevelInfoItem) {
    // Maps Beginner, Advanced and Elite to the primary, secondary and tertiary theme colors; with
    // no else branch, this when must cover every ActivityDifficulty value.
    val color = when (item.strengthLevel) {
        ActivityDifficulty.Beginner -> getPrimaryColor()
        ActivityDifficulty.Advanced -> getSecondaryColor()
        ActivityDifficulty.Elite -> getTertiaryColor()
    }

    Column {
        ItemTitle.showText(item.title)
        Spacer(Modifier.height(8.dp))
        // Colored bar marking the strength level
        Box(
            Modifier
                .clip(RoundedCornerShape(6))
                .background(color)
                .fillMaxWidth()
                .height(8.dp)
        )
        Spacer(Modifier.height(24.dp))
        ListComponents.listItems(listOf(item.description))
    }
}

@Composable
fun renderSection(content: SelleTroInfoContent) {
    Column {
        SectionTitle.showText(content.title)
        content.infoItems.forEach {
            // The spacer comes before each item, so the first item is also set 40 dp below the
            // section title.
            Spacer(Modifier.height(40.dp))
            renderItem(it)
        }
    }
}
