/*
 * Draws an equipment block from a SheetState: if the state holds content, a large header, a small
 * "more info" link and a horizontal row of item cards, and then in every case the current sheet
 * through SheetComposable.showSheet. The link calls SheetState.onMoreInfoClicked, which stores an
 * Info sheet. SheetSingletons.sheetLambda then routes that sheet to SheetItem, which shows its
 * content.
 */
package app.sheet3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.lists.ListHeader
import app.richtext.HtmlText
import app.sheet.SheetComposable
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.image.NetworkImage
import app.ui.lazylist.LazyRowItems
import app.ui.lazylist.LazyRowState
import app.ui.links.StyledLink
import app.ui.scaffold.showContent
import equipment.EquipmentBlockContent
import equipment.RecommendedEquipmentItem
import richtext.style.removeParentHorizontalPadding
import sheets.SheetModel

object SheetComposables {

    /** The equipment block, as the plan tab calls it. */
    @Composable
    operator fun invoke(state: SheetState) = SheetContent(state)

    @Composable
    fun SheetContent(state: SheetState) {
        // Reading the Compose state here makes this composable recompose when setInfo replaces the
        // content; null skips only the panel.
        val info = state.info.value
        if (info != null) {
            InfoPanel(state, info)
        }
        // Runs even when info is null, so sheet display does not depend on the panel being shown.
        SheetComposable.showSheet(state, SheetSingletons.sheetLambda)
    }

    /**
     * Composed only when info is non-null, so the link's call to onMoreInfoClicked finds info set
     * and does not throw.
     */
    @Composable
    private fun InfoPanel(state: SheetState, info: EquipmentBlockContent) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            ListHeader.Large.instance.render(text = info.title)
            Spacer(modifier = Modifier.height(8.dp))
            // 2131165467 is the link's drawable resource id
            StyledLink.PrimaryLink.PrimarySmallLink.smallInstance.render(title = info.moreInfo.title, iconRes = 2131165467, onClick = state::onMoreInfoClicked)
            Spacer(modifier = Modifier.height(32.dp))
            // The row keeps the state's LazyRowState, which lives as long as the SheetState rather
            // than this composition.
            InfoList(state.listState, items = info.equipmentList)
        }
    }

    @Composable
    private fun InfoList(listState: LazyRowState, items: List<RecommendedEquipmentItem>) {
        LazyRowItems(modifier = Modifier.removeParentHorizontalPadding(), state = listState) {
            // it is used as an index into items.
            InfoRow(items[it])
        }
    }

    @Composable
    fun InfoRow(item: RecommendedEquipmentItem) {
        // Both card colors are read from the current palette: the interaction secondary color and
        // the primary background color as the border.
        LockOverlay(enabled = false, style = SelectorStyle.Colored(LocalPalette.current.interaction.secondary, borderColor = LocalPalette.current.background.primary)) {
            // Padding applied after size leaves a 96 by 120 dp content area; the 64 dp image and
            // the 45 dp name leave 11 dp for the weighted spacer, which pushes the name to the
            // bottom.
            Column(
                modifier = Modifier.size(width = 120.dp, height = 144.dp).padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NetworkImage(modifier = Modifier.size(64.dp), url = item.imageUrl)
                Spacer(modifier = Modifier.weight(1f))
                // The fixed 45 dp height with centered wrapping gives one-line and two-line names
                // the same slot, so cards in the row stay aligned.
                HtmlText(
                    text = item.name,
                    modifier = Modifier.height(45.dp).wrapContentHeight(Alignment.CenterVertically),
                    style = LocalTypography.current.text3,
                    color = LocalPalette.current.opacities.primary,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }

    @Composable
    fun SheetItem(sheet: SheetModel) {

        when (sheet) {
            is SheetModel.Info -> sheet.content.showContent()
        }
    }
}
