/*
 * Shows one InjuryItem as an ItemCard; tapping the card sends the item's category to onAction.
 */
package app.injury

import androidx.compose.runtime.Composable
import app.area.ui.ItemCard
import plans.InjuryCategory
import plans.InjuryItem

@Composable
fun ItemContent(
    item: InjuryItem,
    onAction: (InjuryCategory) -> Unit,
) {
    ItemCard(
        title = item.title,
        imageUrl = item.imageUrl,
        onItemClick = ItemClickAction(onAction, item),
    )
}
