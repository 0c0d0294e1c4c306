/*
 * Draws the exercise details screen from the ViewModel's loaded content: a video, a title and a
 * tabbed sets and equipment block. These sit under a plain top bar and above an optional
 * start-workout button. ExerciseDetailsScreen reads the content state, and WorkoutSetsSection
 * holds the selected tab. ExerciseDetailsSection turns the CTA into a button whose click goes
 * through ExerciseDetailsActionHandler back to the screen's navigation callback.
 */
package exercisedetails.workout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold
import app.container.AppContainer
import ui.components.ScreenScale
import app.navigation2.NavigationEvent
import exakt.mobile.shared.domain.routines.parseRoutineId
import app.exercise.details.ScreenHolder as ExerciseDetailsTab
import app.exercise.details.ModeSelectorTabs
import app.exercise.details.blockTitle
import app.exercise.details.exerciseDetailsBlock
import app.area.ui.ExerciseVideo as showExerciseVideo
import loadingbutton.ButtonBase
import app.workoutdetails.WorkoutDetailsAction
import app.workoutdetails.WorkoutExerciseDetailsCTA
import app.workoutdetails.WorkoutExerciseDetailsContent

@Composable
fun ExerciseDetailsScreen(viewModel: WorkoutExerciseDetailsViewModel) {
    val content = viewModel.content.value
    // Content stays null until the ViewModel's load finishes, so nothing is drawn before then, or
    // at all if the load gives null.
    if (content != null) {
        Scaffold(
            topBar = ExerciseDetailsComposables.topBarContent,
            content = {
                Column(
                    modifier = Modifier.padding(
                        horizontal = 28.dp,
                        vertical = (ScreenScale.heightScale() * 18).dp,
                    ),
                ) {
                    showExerciseVideo(viewModel.exerciseId, content.videoUrl)
                    // Vertical gaps are multiplied by ScreenScale.heightScale(), so a scale of 0.5
                    // turns 24 into 12 dp.
                    Spacer(Modifier.height((ScreenScale.heightScale() * 24).dp))
                    blockTitle(content.title)
                    Spacer(Modifier.height((ScreenScale.heightScale() * 32).dp))
                    WorkoutSetsSection(content)
                }
            },
            bottomBar = {
                val cta = content.startWorkoutCTA
                if (cta != null) {
                    // The bottom bar appears only when the content has a start-workout CTA.
                    ExerciseDetailsSection(
                        cta,
                        {
                            // Only a StartWorkout action navigates, using its parsed routine id;
                            // any other action is ignored.
                            if (it is WorkoutDetailsAction.StartWorkout) {
                                AppContainer.navigator()
                                    .navigate(
                                        NavigationEvent.WeltaRio2(
                                            parseRoutineId(it.routineId),
                                        ),
                                    )
                            }
                        },
                    )
                }
            },
        )
    }
}

@Composable
fun ExerciseDetailsSection(
    cta: WorkoutExerciseDetailsCTA,
    onClick: Function1<WorkoutDetailsAction, Unit>,
) {
    Box(
        Modifier
            .padding(horizontal = 28.dp)
            .padding(bottom = (ScreenScale.heightScale() * 8).dp),
    ) {
        // A new handler is built on each recomposition, and a press passes cta.onClickAction to
        // onClick.
        ButtonBase.Primary.PrimaryDefault.Button(
            text = cta.title,
            onClick = ExerciseDetailsActionHandler(onClick, cta),
        )
    }
}

@Composable
fun WorkoutSetsSection(content: WorkoutExerciseDetailsContent) {
    // Starts on the sets tab. The same state object goes to ModeSelectorTabs, and its current
    // value decides what exerciseDetailsBlock shows.
    val selectedTab = remember { mutableStateOf(ExerciseDetailsTab.SETS) }
    Column {
        ModeSelectorTabs(
            content.setsBlockItem.title,
            null,
            content.equipmentBlockItem.title,
            null,
            selectedTab,
        )
        Spacer(Modifier.height((ScreenScale.heightScale() * 40).dp))
        exerciseDetailsBlock(
            content.setsBlockItem,
            null,
            content.equipmentBlockItem,
            null,
            selectedTab.value,
        )
    }
}
