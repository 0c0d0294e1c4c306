/*
 * Renders a workout detail screen in Compose from one WorkoutDetailsContent, stacking a header, a
 * duration and level label, up to two optional action cards, an equipment summary, an expandable
 * description and the exercise list in one padded column. WorkoutScreen builds a single handler,
 * onExerciseSelect, and passes it down to both action cards and to every exercise card, so all
 * those clicks reach the same place. Each clickable block sits inside an UpgradeButton whose
 * LockOverlayConfiguration takes the block's own isLocked flag. Vertical gaps are ScreenScale()
 * times a fixed dp count.
 */
package workout.details.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.ActionLambda
import app.area.ui.ClickableCard
import app.bottomsheet.LockOverlayConfiguration
import app.bottomsheet.UpgradeButton
import app.equipment.ui.EquipmentSummaryItem
import app.equipment.ui.DurationLabel
import app.ui.expandable.ExpandableText
import app.equipment.ui.ImportanceRow
import app.presentation.content.BannerLoadState
import app.presentation.content.ExerciseItem
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.StyledLink
import localization.LocalizedStringsProvider
import exakt.mobile.shared.domain.activities.WorkoutType
import loadingbutton.ButtonBase
import ui.components.ScreenScale
import ui.theme.SetStatusBarColor
import workoutdetails.Exercises
import workoutdetails.WorkoutDetailsAction
import workoutdetails.WorkoutDetailsActionItem
import workoutdetails.WorkoutDetailsContent
import workoutdetails.WorkoutDetailsImportance
import workouttype.typeIcon
import workouttype.typeLabel

@Composable
fun WorkoutScreen(
    content: WorkoutDetailsContent,
    screenTitle: String? = null,
) {
    SetStatusBarColor(darkIcons = true)
    val coroutineScope = rememberCoroutineScope()
    val startWorkoutRoutine = WorkoutRoutineLoader()
    val trackMarkWorkoutAsCompleted = ScreenEventForwarder()
    // onExerciseSelect combines the coroutine scope, the optional screen title and the two helper
    // objects into one (WorkoutDetailsAction) -> Unit handler.
    val onExerciseSelect = ExerciseSelectAction(coroutineScope, screenTitle, trackMarkWorkoutAsCompleted, startWorkoutRoutine)
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)) {

        WorkoutHeader(
            content.title,
            content.type,
            content.importance
        )

        DurationLabel(
            content.duration,
            content.level,
        )

        // Each action card is drawn only when its field is non-null. A card brings its own top
        // spacer, so a missing card also removes that 32-step gap.
        content.startWorkoutEntryPoint?.let {
            CooldownCard(it, onOpen = onExerciseSelect)
        }

        content.markWorkoutComplete?.let {
            WarmupCard(it, onOpen = onExerciseSelect)
        }
        // Gaps scale with the screen: if ScreenScale() returned 1.5, this spacer would be 48 dp.
        Spacer(Modifier.height((ScreenScale() * 32).dp))
        app.equipment.ui.EquipmentSummaryItem(content.equipmentSummaryItem)
        Spacer(Modifier.height((ScreenScale() * 32).dp))

        ExpandableText(text = content.description)

        // Exercise card clicks go to onExerciseSelect, while the lock overlay's click goes to
        // ActionLambda.
        ExerciseSection(content.exercises, onClickAction = onExerciseSelect, onBannerLoadState = ActionLambda)
    }
}

@Composable
fun WarmupCard(item: WorkoutDetailsActionItem, onOpen: (WorkoutDetailsAction) -> Unit) {
    Column {
        Spacer(Modifier.height((ScreenScale() * 32).dp))
        // The overlay's onClick and the inner link's onClick forward the same item.onClickAction,
        // so both paths send the same action to onOpen.
        UpgradeButton(
            configuration = LockOverlayConfiguration(isLocked = item.isLocked),
            onClick = {
                onOpen(item.onClickAction)
            }
        ) {
            // The icon is passed as a fixed resource id.
            StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
                text = item.title,
                icon = 2131165467,
                onClick = {
                    onOpen(item.onClickAction)
                },
            )
        }
    }
}

@Composable
fun CooldownCard(item: WorkoutDetailsActionItem, onOpen: (WorkoutDetailsAction) -> Unit) {
    Column {
        Spacer(Modifier.height((ScreenScale() * 32).dp))
        // Same layout and click wiring as WarmupCard, except that the inner content is a primary
        // button instead of a link.
        UpgradeButton(
            configuration = LockOverlayConfiguration(isLocked = item.isLocked),
            onClick = {
                onOpen(item.onClickAction)
            }
        ) {
            ButtonBase.Primary.PrimaryDefault.Button(
                text = item.title,
                onClick = {
                    onOpen(item.onClickAction)
                },
            )
        }
    }
}

@Composable
fun WorkoutHeader(
    title: String,
    type: WorkoutType,
    importance: WorkoutDetailsImportance,
) {
    // The workout type gives both the icon and the icon description, so the accessibility text
    // always matches the icon shown.
    ImportanceRow(
        title = title,
        iconRes = typeIcon(type),
        iconDescription = typeLabel(type),
        importance = importance,
    )
}

@Composable
fun ExerciseSection(
    exercises: Exercises,
    onClickAction: (WorkoutDetailsAction) -> Unit,
    onBannerLoadState: (BannerLoadState) -> Unit
) {
    Column {
        Spacer(Modifier.height((ScreenScale() * 32).dp))
        // The heading text comes from the localized strings, and its color and style come from the
        // current theme locals.
        Text(LocalizedStringsProvider.get().generic.exercises,
            color = LocalTypography.current.opacities.high,
            style = LocalPalette.current.text1Bold
        )
        Spacer(Modifier.height((ScreenScale() * 16).dp))
        // The overlay click does something only when exercises.onClickAction is non-null; in that
        // case it passes the action to onBannerLoadState.
        UpgradeButton(
            configuration = LockOverlayConfiguration(isLocked = exercises.isLocked),
            onClick = {
                exercises.onClickAction?.let {
                    onBannerLoadState(it)
                }
            }
        ) {
            Column {
                // One card is drawn per item, in list order, each followed by an 8-step spacer.
                // The last card's spacer adds to the 24-step bottom gap, and an empty list leaves
                // only the heading and spacers.
                exercises.exerciseItems.forEach { item ->
                        ClickableCard(
                            content = ExerciseItem(
                                id = item.onClickAction.exerciseId,
                                title = item.title,
                                imageUrl = item.imageUrl.orEmpty(),
                            ),
                            onClick = {
                                onClickAction(item.onClickAction)
                            },
                        )
                        Spacer(Modifier.height((ScreenScale() * 8).dp))
                    }
            }
        }
        Spacer(Modifier.height((ScreenScale() * 24).dp))
    }
}
