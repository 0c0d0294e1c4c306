/*
 * Builds a training-details screen in Compose from one DetailsContainer state. ViewModelContent
 * waits for the view model's screen state, then hosts a page with a bottom sheet. The page is a
 * non-scrolling scaffold whose body is Screen, and the sheet body is the modal sheet from
 * Scaffold. Screen stacks Content (header plus weekly-progress block) above TrainingScreen (goals
 * and workouts). The same state object flows to every piece, and its layoutState drives both the
 * sheet host and the modal sheet.
 */
package app.mobility.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import app.bottomsheet.Scaffold as ScreenScaffold
import app.bottomsheet.SheetHost
import app.valdaren.WeeklyProgress
import app.permissions.ui.PermissionsButton
import app.permissions.ui.PermissionsContent
import app.permissions.ui.WarningContent
import app.richtext.HtmlText
import app.workout.content.GoalsContent
import com.google.android.gms.internal.measurement.Z1_2
import texts.Heading
import app.ui.icon.AppIcon
import ui.icon.IconStyle
import ui.theme.SetStatusBarColor
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.ui3.ContainerStyle
import app.ui3.IconColor
import workout.ExerciseViewModel
import workout.GoalsSection
import workout.WorkoutScreen

@Composable
fun TrainingScreen(content: GoalsContent, viewModel: ExerciseViewModel) {
    // The 28dp side padding matches the padding Content uses, so the goals and workouts line up
    // with the header above them.
    Column(Modifier.padding(horizontal = 28.dp)) {
        Spacer(Modifier.height(20.dp))
        GoalsSection(content)
        Spacer(Modifier.height(40.dp))
        WorkoutScreen(viewModel)
    }
}

@Composable
internal fun ViewModelContent(viewModel: ValdaRenViewModel) {
    SetStatusBarColor(darkIcons = true)
    // Until the view model publishes a state, this composable draws nothing, not even a
    // placeholder.
    val state = viewModel.screenState.value
    if (state != null) {
        // The same layoutState is handed to ModalSheet in Scaffold, so the host and the sheet work
        // from one shared layout state.
        SheetHost(
            layoutState = state.layoutState,
            bottomSheetContent = { Scaffold(state) },
            pageContent = {
                ScreenScaffold(
                    scrollable = false,
                    topBar = PredefinedMobilityContainer,
                    content = { Screen(state) }
                )
            }
        )
    }
}

@Composable
internal fun Header(title: String) {
    // The icon sits above the title with a 16dp gap, and the icon is drawn in the accent
    // foreground and background colours.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Drawable resource id
        AppIcon(
            iconRes = 2131165450,
            style = IconStyle.of(LocalColors.current.accent.foreground, LocalColors.current.accent.background, 24, 0f)
        )
        Heading.Large.Text(text = title)
    }
}

@Composable
internal fun Content(state: DetailsContainer) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(LocalColors.current.background.surface)
            .padding(horizontal = 28.dp)
    ) {
        Spacer(Modifier.height(8.dp))
        Header(title = state.details.title)
        Spacer(Modifier.height(32.dp))
        val progress = state.details.weeklyProgress
        // Turns the suspend handlers into plain click callbacks
        StateContent(
            state = progress,
            onTrainingLoadClick = Z1_2.a(state::onTrainingLoadClicked),
            onSchedulePrefsClick = Z1_2.a(state::onSchedulePrefsClicked)
        )
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
internal fun StateContent(state: WeeklyProgress, onTrainingLoadClick: () -> Unit, onSchedulePrefsClick: () -> Unit) {
    Column {
        HtmlText(text = state.title, typography = LocalTypography.current.body, colors = LocalColors.current.text.primary)
        Spacer(Modifier.height(16.dp))
        // Only NoTimeInSchedule gets the schedule-preferences callback, and only ScheduledWorkouts
        // gets the training-load callback. Any other WeeklyProgress case shows just the title.
        when (state) {
            is WeeklyProgress.NoTimeInSchedule -> PermissionsButton(state, onSchedulePrefsClick)
            is WeeklyProgress.NoTimeInWeek -> WarningContent(state)
            is WeeklyProgress.ScheduledWorkouts -> PermissionsContent(state, onTrainingLoadClick)
            else -> {}
        }
    }
}

@Composable
internal fun Screen(state: DetailsContainer) {
    Column {
        Content(state)
        // The goals and the exercise view model both come from the same state that Content just
        // used.
        TrainingScreen(state.details.goals, state.exerciseViewModel)
    }
}

@Composable
internal fun Scaffold(state: DetailsContainer) {
    ModalSheet(state.layoutState) {
        // Shows the sheet that the layoutState holds: the training-load info, for a week with
        // scheduled workouts.
        TrainingLoadSheet(state, it)
    }
}

@Composable
internal fun Placeholder() {
    // Draws a plain container in the MainCta style, with colours derived from the surface
    // background.
    ContainerStyle.Plain.Content(
        style = MainCta,
        colors = IconColor.TriColors.fromColor(LocalColors.current.background.surface)
    )
}
