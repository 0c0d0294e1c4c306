/*
 * Renders an exercise's equipment section. EquipmentBlockContent chooses, by BlockContent case,
 * between a stack of equipment cards and a fallback icon message. EquipmentList draws one
 * EquipmentItem card per entry, and each card shows the item's name above its description.
 */
package app.exercise.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exercise.equipment.BlockContent
import app.exercise.equipment.EquipmentItem
import app.ui.card.ContentCard
import app.ui.card.cardElevation
import app.ui.layout2.heightScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun EquipmentItem(item: EquipmentItem) {
    // Zero is passed for all four elevation values, so the card is drawn flat, and its header slot
    // is empty.
    ContentCard(
        header = {},
        content = {
            Column(modifier = Modifier) {
                val palette = LocalPalette.current
                val textStyles = LocalTypography.current
                // The name takes its color from LocalTypography's primary opacity and its style
                // from LocalPalette's text1Bold. The description below uses secondary and
                // text3Bold, so it reads as less prominent.
                Text(
                    text = item.name,
                    color = textStyles.opacities.primary,
                    style = palette.text1Bold
                )
                Spacer(modifier = Modifier.height(heightScale() * 2))
                Text(
                    text = item.description,
                    color = textStyles.opacities.secondary,
                    style = palette.text3Bold
                )
            }
        },
        elevation = cardElevation(0.dp, 0.dp, 0.dp, 0.dp)
    )
}

@Composable
fun EquipmentList(list: List<EquipmentItem>) {
    // spacedBy puts 24 heightScale() units only between cards. One item gets no extra gap, and an
    // empty list draws an empty column.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(heightScale() * 24)
    ) {
        list.onEach {
            EquipmentItem(it)
        }
    }
}

@Composable
fun EquipmentBlockContent(exerciseEquipmentBlockContent: BlockContent) {
    // Content shows the cards, and NoContent shows IconMessage with the block's own fallback text.
    when (exerciseEquipmentBlockContent) {
        is BlockContent.Content -> EquipmentList(exerciseEquipmentBlockContent.equipmentList)
        is BlockContent.NoContent -> IconMessage(message = exerciseEquipmentBlockContent.noEquipmentMessage)
    }
}
