/*
 * Draws the strength screen from a SelleTroState. StrengthScreen shows the body only while
 * contentState holds content, but it always hosts the sheet. The body stacks the title, a
 * more-info link wired to onMoreInfoClicked, a card with three level captions above a gradient
 * bar, and then one ExploreCard per item from getItems. Tapping the link sets the sheet to
 * SheetContent.Info, which SheetBody draws; any other sheet draws nothing.
 */
package app.draroto

import app.selletro.SelleTroBlockContent
import app.ui.links.StyledLink
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.style.currentPalette
import app.style.currentTypography
import app.systembars.withGradientBackground
import app.cards.InfoCard
import app.cards.infoCardPadding
import app.sheets.SheetHost
import screen.SheetContent
import ui.explore.ExploreState
import ui.explore.ExploreCard
import ui.explore.renderItem
import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun StrengthScreen(
    state: SelleTroState
) {
    // Reading contentState.value here makes StrengthScreen recompose after setContent. While the
    // value is null, only the sheet host is composed.
    val content = state.contentState.value
    content?.let {
        SelleTroScreen(
            state = state,
            content = content
        )
    }
    // SheetHost receives the whole state object. SheetBody is the lambda that draws whatever sheet
    // it passes in.
    SheetHost(state) { sheet ->
        SheetBody(sheet)
    }
}

@Composable
private fun SelleTroScreen(state: SelleTroState, content: SelleTroBlockContent) {
    Column {
        HtmlText(
            text = content.title,
            style = LocalTypography.current.h2,
            color = LocalPalette.current.text.primary
        )
        Spacer(Modifier.height(8.dp))
        // onMoreInfoClicked throws when contentState is null. Here content is non-null, because
        // SelleTroScreen is called only from the let branch above.
        StyledLink.PrimaryLink.PrimarySmallLink.smallInstance.render(
            text = content.moreInfo.entryPointLabel,
            withIconRes = 2131165467,
            action = state::onMoreInfoClicked
        )
        Spacer(Modifier.height(20.dp))
        LevelDetails(
            content.beginnerLevelLabel,
            content.advancedLevelLabel,
            content.eliteLevelLabel
        )
        Spacer(Modifier.height(20.dp))
        // getItems returns the list built in loadItems, so its order follows strengthLevelItems
        // and every level is already clamped.
        val items = state.getItems()
        if (items !is List<*>) {
            throw IllegalStateException(
                "Unexpected type in object. It is ${items::class.simpleName} but we expect ${List::class.simpleName}"
            )
        }
        LevelList(items)
    }
}

@Composable
private fun LevelDetails(
    beginnerLevelLabel: String,
    advancedLevelLabel: String,
    eliteLevelLabel: String
) {
    val contentPadding = infoCardPadding()
    // The leading slot is filled with an empty 40dp box.
    InfoCard(
        leading = {
            Spacer(Modifier.size(40.dp))
        },
        contentPadding = contentPadding,
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Three equal weights split the row into thirds. The Start, Center and End
                // alignments put the captions at the left edge, middle and right edge of the bar
                // below.
                Row {
                    HtmlText(
                        modifier = Modifier.weight(1f),
                        text = beginnerLevelLabel,
                        style = currentTypography().caption,
                        color = currentPalette().text.secondary,
                        textAlign = TextAlign.Start,
                    )
                    HtmlText(
                        modifier = Modifier.weight(1f),
                        text = advancedLevelLabel,
                        style = currentTypography().caption,
                        color = currentPalette().text.secondary,
                        textAlign = TextAlign.Center,
                    )
                    HtmlText(
                        modifier = Modifier.weight(1f),
                        text = eliteLevelLabel,
                        style = currentTypography().caption,
                        color = currentPalette().text.secondary,
                        textAlign = TextAlign.End,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // A full-width, 2dp-high bar whose gradient colors are listed as secondary,
                // primary, tertiary.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .withGradientBackground(
                            listOf(getSecondaryColor(), getPrimaryColor(), getTertiaryColor())
                        )
                )
            }
        }
    )
}

@Composable
private fun LevelList(
    items: List<ExploreState>,
) {
    // Cards are spaced 20dp apart. An empty list gives an empty Column.
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        items.forEach {
            ExploreCard(it)
        }
    }
}

@Composable
private fun SheetBody(sheet: SheetContent?) {
    // The else branch covers null and every sheet that is not an Info sheet.
    when (sheet) {
        is SheetContent.Info -> renderItem(sheet.content)
        else -> {}
    }
}
