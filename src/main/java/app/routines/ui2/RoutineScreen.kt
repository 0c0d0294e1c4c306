/*
 * Renders a routine session screen from a view model's sessionState. The top bar sends back and
 * settings clicks to the view model, and the content slot draws nothing until sessionState holds a
 * value. That value flows through RoutineContent into a title, a two-line expandable overview, an
 * optional call-to-action and a summary of labeled rows and section titles inside containers. The
 * view model's start-session handler is passed down unchanged, so every start action on the screen
 * ends in that one callback.
 */
package app.routines.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.area.ui.Container
import app.bottomsheet.LockOverlayConfiguration
import app.bottomsheet.UpgradeButton
import app.bottomsheet.Scaffold
import app.ui.topbar.TopBar
import app.ui3.TopBarIconModel
import app.sellebex.summary.SelleBexSessionContent
import app.sellebex.summary.SelleBexSessionExercisesBlock
import app.sellebex.summary.SelleBexSessionMainCta
import app.ui.exercise.ExerciseTitle
import app.ui.expandable.ExpandableText
import loadingbutton.ButtonBase
import ui.components.ScreenScale
import ui.components.padding
import ui.dimens.applyRelativeSize
import app.theme2.AppTheme
import ui.theme.SetStatusBarColor

@Composable
fun SelleBexSessionScreen(
    viewModel: SelleBexSessionViewModel
) {

    // Dark status-bar icons are requested each time this screen composes, before the scaffold is
    // laid out.
    SetStatusBarColor(darkIcons = true)

    Scaffold(
        navigationBar = {
            TopBar.Navigation.Content(
                onBackClick = viewModel::onBackClick,
                trailingNavIcons = TopBarIconModel(2131165488, viewModel::onSettingsClick, null)
            )
        },
        content = {
            val content by viewModel.sessionState
            content?.let { it ->
                RoutineContent(
                    content = it,
                    onPrimaryCtaClick = viewModel::onStartSessionClick
                )
            }
        },
    )
}

@Composable
fun RoutineContent(
    content: SelleBexSessionContent,
    onPrimaryCtaClick: () -> Unit
) {
    // Side padding is 28 times ScreenScale.widthScale(), so a width scale of 1.5 gives 42 on each
    // side; every child below inherits this inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ScreenScale.widthScale() * 28f
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ExerciseTitle(
            infoIcon = 2131165517,
            routineTitle = content.routineTitle
        )
        Spacer(
            modifier = Modifier.applyRelativeSize(8f)
        )
        ExpandableText(
            maxLines = 2,
            text = content.routineOverview
        )
        // The CTA and the 40 spacer above it appear only when mainCta is non-null, so content
        // without a CTA goes straight from the overview to the summary's own 40 spacer.
        content.mainCta?.let {
            Spacer(
                modifier = Modifier.applyRelativeSize(40f)
            )
            RoutineSheet(
                cta = it,
                onPrimaryCtaClick = onPrimaryCtaClick
            )
        }
        Spacer(
            modifier = Modifier.applyRelativeSize(40f)
        )
        RoutineSummary(
            item = content.summaryData
        )
    }
}

@Composable
fun RoutineSheet(
    cta: SelleBexSessionMainCta,
    onPrimaryCtaClick: () -> Unit
) {
    // onPrimaryCtaClick is wired both as the overlay's upgrade handler and as the inner button's
    // click, so either path starts the session. isLocked is fixed to false here, so lockedText is
    // passed in but the lock state does not depend on the CTA.
    UpgradeButton(
        modifier = Modifier.fillMaxWidth(),
        configuration = LockOverlayConfiguration(
            text = cta.lockedText,
            isLocked = false
        ),
        onUpgradeClick = onPrimaryCtaClick,
        content = {
            ButtonBase.Primary.Large.Button(
                label = cta.mainCtaTitle,
                onClick = onPrimaryCtaClick
            )
        }
    )
}

@Composable
fun RoutineSummary(
    item: SelleBexSessionExercisesBlock
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.routineTitle,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.heading,
        )
        Spacer(
            modifier = Modifier.applyRelativeSize(32f)
        )
        // The six containers always render in this order: body focus, details, rel1, rel2,
        // difficulty, equipment. Label and value pairs use RoutineInfoRow, and single strings use
        // SectionTitle. Only the details and rel1 containers pass an iconTint.
        Container(background = AppTheme.colors.background.secondary, border = AppTheme.colors.neutral.tertiary, iconResId = 2131165485) {
            RoutineInfoRow(label = item.bodyFocusLabel, value = item.bodyFocusValue)
        }
        Container(background = AppTheme.colors.accent.quaternary, border = AppTheme.colors.accent.secondary, iconResId = 2131165517, iconTint = AppTheme.colors.accent.tertiary) {
            RoutineInfoRow(label = item.detailsLabel, value = item.detailsValue)
        }
        Container(background = AppTheme.colors.accent.secondary, border = AppTheme.colors.accent.quaternary, iconResId = 2131165460, iconTint = AppTheme.colors.accent.tertiary) {
            SectionTitle(title = item.rel1)
        }
        Container(background = AppTheme.colors.accent.secondary, border = AppTheme.colors.accent.quaternary, iconResId = 2131165460) {
            SectionTitle(title = item.rel2)
        }
        Container(background = AppTheme.colors.neutral.quaternary, border = AppTheme.colors.neutral.secondary, iconResId = 2131165516) {
            SectionTitle(title = item.difficulty)
        }
        Container(background = AppTheme.colors.background.secondary, border = AppTheme.colors.neutral.tertiary, iconResId = 2131165524) {
            RoutineInfoRow(label = item.equipmentLabel, value = item.equipmentValue)
        }
    }
}

@Composable
fun RoutineInfoRow(
    label: String,
    value: String
) {
    // Each info row ends with a bottom padding of 24 times heightScale(), which spaces consecutive
    // containers; a height scale of 2 gives 48.
    Column(
        modifier = Modifier.padding(
            bottom = ScreenScale.heightScale() * 24f
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The label uses primary color in bold and the value uses secondary color in regular
        // weight, separated by a relative spacer of 4.
        Text(
            text = label,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.text1Bold,
        )
        Spacer(
            modifier = Modifier.applyRelativeSize(4f)
        )
        Text(
            text = value,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.text1
        )
    }
}

@Composable
fun SectionTitle(
    title: String
) {
    // Unlike RoutineInfoRow, this also adds a top padding of 2 times heightScale() next to the
    // bottom 24; with a height scale of 2 that is 4 above and 48 below.
    Column(
        modifier = Modifier.padding(
            bottom = ScreenScale.heightScale() * 24f,
            top = ScreenScale.heightScale() * 2f
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.text2,
        )

    }
}
