/*
 * Renders warm-up exercise details as a scaffold with the shared top bar, then a padded column
 * with the exercise video, the title and a tabbed block section. The view model's state holder is
 * captured once, and its value is read during composition, so updates recompose the screen. The
 * selected tab lives locally in ExerciseDetailsContent. Its mutable state goes to the tab row, and
 * its current value goes to the block renderer, which shows the matching block.
 */
package warmup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import exercise.details2.WarmUpExerciseDetailsContent
import app.exercise.details.ModeSelectorTabs
import app.exercise.details.ScreenHolder
import app.exercise.details.blockTitle
import app.exercise.details.exerciseDetailsBlock
import app.bottomsheet.Scaffold
import ui.components.heightScale as screenScale
import app.area.ui.ExerciseVideo as showExerciseVideo

@Composable
internal fun ExerciseDetailsScreen(viewModel: WarmUpExerciseDetailsViewModel) {
    // Only the first composition's state object is kept; reading .value below is what subscribes
    // to its updates.
    val uiState = remember { viewModel.uiState }

    Scaffold(
        topBar = WarmUpDetailsComposables.preview,
        content = {
            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = 28.dp,
                            vertical = 18.dp,
                        ),
            ) {
                showExerciseVideo(
                    exerciseId = viewModel.exerciseId,
                    uiState.value.videoUrl,
                )

                // Gaps are multiplied by screenScale(), so a factor of 0.5 makes this 12 dp.
                Spacer(modifier = Modifier.height((screenScale() * 24).dp))

                blockTitle(uiState.value.title)

                Spacer(modifier = Modifier.height((screenScale() * 32).dp))

                ExerciseDetailsContent(uiState = uiState.value)
            }
        },
    )
}

@Composable
private fun ExerciseDetailsContent(uiState: WarmUpExerciseDetailsContent) {
    // Starts on the SETS tab; plain remember keeps the choice across recompositions only, not
    // across recreation of the composition.
    val selectedTab = remember { mutableStateOf(ScreenHolder.SETS) }

    Column(
        modifier = Modifier,
    ) {
        ModeSelectorTabs(
            setsTitle =
                uiState.setsBlockItem
                    .title,
            howToTitle =
                uiState.howToItem
                    .title,
            equipmentTitle =
                uiState.equipmentBlockItem
                    .title,
            tipsTitle = uiState.tipsBlockItem.title,
            selectedBlock = selectedTab,
        )

        Spacer(modifier = Modifier.height((screenScale() * 40).dp))

        exerciseDetailsBlock(
            uiState.setsBlockItem,
            uiState.howToItem,
            uiState.equipmentBlockItem,
            uiState.tipsBlockItem,
            selectedTab.value,
        )
    }
}
