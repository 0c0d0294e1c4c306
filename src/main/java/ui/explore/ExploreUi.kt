/*
 * Renders the explore section: ExploreScreen reads the item held by ExploreState and, once one is
 * set, wraps it in a section card with a body-area icon. The card stacks the item's label, a
 * progress bar driven by the state's ProgressState, and a row that pairs a title with a link.
 * Tapping the link passes the item's activity id back to ExploreState, which navigates.
 */
package ui.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.selletro.StrengthLevelItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.DimensionSpec
import app.ui2.styledSurface
import buttons.Buttons
import cards.SectionCard
import cards.sectionCardPadding
import prevention.BodyArea
import theme.themedColor
import uikit.progressbar.ProgressBar
import uikit.progressbar.ProgressBarStyle
import uikit.progressbar.ProgressState

object ExploreUi {
    @Composable
    fun ActionLabel(
        title: String,
        subtitle: String,
        onClick: () -> Unit
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            val type = LocalTypography.current
            val palette = LocalPalette.current
            Text(
                text = title,
                color = palette.opacities.accent,
                textAlign = TextAlign.Start,
                style = type.text3
            )
            // The weighted spacer takes all the width left after the title, which pushes the link
            // to the trailing edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Buttons.Text.Small.Link(
                text = subtitle,
                onClick = onClick
            )
        }
    }

    @Composable
    fun ExploreContent(
        state: ExploreState,
        item: StrengthLevelItem
    ) {
        val padding = sectionCardPadding()
        // A bound reference like state::onExploreClicked is a new object each time it is
        // evaluated, so it is remembered with state as the key to give ExploreCard the same
        // onClick until the state instance changes.
        SectionCard(
            icon = { StatusIcon(item.bodyArea) },
            content = {
                val onClick = remember(state) { state::onExploreClicked }
                ExploreCard(item, state.progressState, onClick)
            },
            contentPadding = padding
        )
    }

    @Composable
    fun ExploreScreen(state: ExploreState) {
        // Reading events.value here subscribes this composable, so a later setItem recomposes it;
        // while the value is null nothing is drawn.
        val value = state.events.value
        if (value != null) {
            ExploreContent(state, value)
        }
    }

    @Composable
    fun ExploreCard(
        item: StrengthLevelItem,
        cardState: ProgressState,
        onClick: (String) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val type = LocalTypography.current
            val palette = LocalPalette.current
            HtmlText(
                text = item.label,
                style = type.text2Bold,
                color = palette.opacities.primary
            )
            // The fill colour is built from the item's lightColor and darkColor pair through
            // themedColor.
            ProgressBar(
                state = cardState,
                style = ProgressBarStyle.create(progressColor = themedColor(item.lightColor, item.darkColor))
            )
            // The link text is the item's levelLabel, and its click forwards activityId, which
            // ExploreState turns into a navigation event.
            ActionLabel(
                title = item.detailsEntryPointLabel,
                subtitle = item.levelLabel,
                onClick = { onClick(item.activityId) }
            )
        }
    }

    @Composable
    fun StatusIcon(status: BodyArea) {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            val size = DimensionSpec.FixedSize(40)
            // Drawable resource ids, one per area
            val icon = when (status) {
                // This when is used as a value, so it must cover every BodyArea, and a new area
                // needs its own branch here.
                BodyArea.Leg -> 2131165565
                BodyArea.Core -> 2131165559
                BodyArea.Knee -> 2131165560
                BodyArea.Hip -> 2131165562
                BodyArea.FootAndAnkle -> 2131165564
            }
            styledSurface(iconRes = icon, size = size)
        }
    }
}
