/*
 * Renders the cool-down exercise details: a scaffold with the dismiss top bar, then the exercise
 * video, the title and a tabbed detail section built from the view model's state. The screen reads
 * state.value during composition, so putting a new content object into the view model recomposes
 * the body. ExerciseDetailsContent keeps the selected tab locally and passes it to both the tab
 * row and the block display.
 */
package app.cooldown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.ExerciseVideo as showExerciseVideo
import app.bottomsheet.Scaffold
import exercise.details.CoolDownExerciseDetailsContent
import app.exercise.details.ModeSelectorTabs
import app.exercise.details.ScreenHolder
import app.exercise.details.blockTitle
import app.exercise.details.exerciseDetailsBlock
import ui.components.ScreenScale

@Composable
fun CoolDownExerciseDetailsScreen(viewModel: CoolDownExerciseDetailsViewModel) {
    // remember keeps the same State object across recompositions, and reading its value below
    // subscribes to changes.
    val state: State<CoolDownExerciseDetailsContent> = remember { viewModel.state }
    Scaffold(
        topBar = CoolDownComposables.screenContent,
        content = {
            Column(
                modifier = Modifier.padding(
                    horizontal = 28.dp,
                    vertical = 18.dp
                )
            ) {
                showExerciseVideo(viewModel.exerciseId, state.value.videoUrl)
                // Spacing scales with screen height: a scale of 1 gives 24 dp, and 0.5 gives 12
                // dp.
                Spacer(modifier = Modifier.height((ScreenScale.heightScale() * 24).dp))
                blockTitle(state.value.title)
                Spacer(modifier = Modifier.height((ScreenScale.heightScale() * 32).dp))
                ExerciseDetailsContent(content = state.value)
            }
        },
    )
}

@Composable
internal fun ExerciseDetailsContent(content: CoolDownExerciseDetailsContent) {
    // Starts on the SETS tab; the choice survives recomposition but is lost when this leaves the
    // composition.
    val selectedTab = remember { mutableStateOf(ScreenHolder.SETS) }
    Column {
        ModeSelectorTabs(content.setsBlockItem.title, content.howToItem.title, content.equipmentBlockItem.title, content.tipsBlockItem.title, selectedTab)
        Spacer(modifier = Modifier.height((ScreenScale.heightScale() * 40).dp))
        exerciseDetailsBlock(content.setsBlockItem, content.howToItem, content.equipmentBlockItem, content.tipsBlockItem, selectedTab.value)
    }
}
