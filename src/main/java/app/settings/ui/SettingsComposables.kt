/*
 * Builds a rehab stage-plan section: a localized title, two equal-width info headers and a list of
 * stages that expand one at a time. StagePlanSection holds the only state, the saveable id of the
 * expanded stage. It gives each stage an expanded flag and a toggle that writes that id.
 * SettingsItem turns the flag into an AnimatedSection, with the stage button as its header and the
 * stage details as its body, and actions from the details go back to the caller through onAction.
 */
package app.settings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabInfoItem
import app.rehab.overview.RehabOverviewContent
import app.rehab.overview.RehabStageItem
import app.bottomsheet.SelectorStyle
import app.bottomsheet.LockOverlay
import app.ui.card.CardIcon
import app.ui.icon.AppIcon
import app.ui.row.IconTextRow
import app.ui.row.IconTextRowArrangement
import ui.components.ScreenScale
import app.theme2.DimensionSpec
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import localization.LocalizedStringsProvider

/**
 * The header stays composed at all times, while the content animates in and out with
 * AnimatedVisibility's default transitions whenever visible changes.
 */
@Composable
private fun AnimatedSection(
    visible: Boolean,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column {
        header()
        AnimatedVisibility(visible) {
            content()
        }
    }
}

@Composable
private fun IconPairRow(
    left: RehabInfoItem,
    right: RehabInfoItem
) {
    // Both headers have weight 1, so they split the width left after the spacer equally; the right
    // item goes in the first slot and the left item in the second.
    Row(Modifier.fillMaxWidth()) {
        SectionHeader(
            modifier = Modifier.weight(1f),
            title = right.title,
            colorCode = 2131165469
        )
        // The 12 dp gap is multiplied by the screen width scale, so a scale of 1.5 gives 18 dp.
        Spacer(Modifier.width((ScreenScale.widthScale() * 12).dp))
        SectionHeader(
            modifier = Modifier.weight(1f),
            title = left.title,
            colorCode = 2131165461
        )
    }
}

@Composable
fun SectionHeader(
    modifier: Modifier,
    title: String,
    colorCode: Int
) {
    // colorCode is passed through as the icon resource, and the title sits beside the icon,
    // centered on both axes.
    LockOverlay(
        modifier,
        SelectorStyle.Colored(Color.White, borderColor = LocalAppColors.current.accent.primary),
        false,
        content = {
            IconTextRow(
                icon = {
                    AppIcon(
                        iconRes = colorCode,
                        tint = LocalAppColors.current.icon.tertiary,
                        size = DimensionSpec.FixedSize(20)
                    )
                },
                content = {
                    Column {
                        // Long titles are cut to one line and end with an ellipsis.
                        Text(
                            title,
                            color = LocalAppColors.current.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.subtitle
                        )
                    }
                },
                arrangement = IconTextRowArrangement(Arrangement.Center, Arrangement.Center)
            )
        }
    )
}

@Composable
fun StagePlanSection(
    content: RehabOverviewContent,
    onAction: (RehabAction) -> Unit
) {
    // Id of the currently expanded stage, or null when all are collapsed.
    val state = rememberSaveable { mutableStateOf<String?>(null) }
    // The section's vertical spacing uses the height scale, so the 20 dp gaps grow or shrink with
    // the screen.
    Column {
        Text(
            LocalizedStringsProvider.get().strings.sectionTitle,
            color = LocalAppColors.current.text.primary,
            style = LocalAppTypography.current.title
        )
        Spacer(Modifier.height((ScreenScale.heightScale() * 20).dp))
        IconPairRow(
            left = content.duration,
            right = content.structure
        )
        Spacer(Modifier.height((ScreenScale.heightScale() * 20).dp))
        // Each stage is compared by stageId against the single stored id, so at most one stage is
        // open unless ids repeat. If stage b is tapped while stage a is open, the id becomes b and
        // a closes. Tapping b again sets the id to null.
        content.stages.forEachIndexed { index, stage ->
            if (index != 0) {
                // The card icon is drawn only between stages, so three stages produce two icons
                // and an empty list produces none.
                CardIcon.drawCardIcon()
            }
            val expanded = state.value == stage.stageId
            // Stages are numbered starting from 1.
            SettingsItem(
                iconRes = index + 1,
                stage = stage,
                expanded = expanded,
                onToggle = {
                    state.value = if (state.value == stage.stageId) null else stage.stageId
                },
                onAction = onAction
            )
        }
    }
}

/**
 * Wraps one stage so that its button is always shown and its details appear only while expanded is
 * true.
 */
@Composable
private fun SettingsItem(
    iconRes: Int,
    stage: RehabStageItem,
    expanded: Boolean,
    onToggle: () -> Unit,
    onAction: (RehabAction) -> Unit
) {
    AnimatedSection(
        expanded,
        header = {
            StageButton(iconRes, stage, expanded, onToggle)
        },
        content = {
            RehabDetails(stage, onAction)
        }
    )
}
