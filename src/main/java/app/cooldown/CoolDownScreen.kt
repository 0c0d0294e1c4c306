/*
 * Draws the cool-down screen from the view model's content. A scaffold uses coolDownPreviewContent
 * as its top bar, and Body stacks a header image with the title, the description, the equipment
 * summary and the exercise list. Tapping an exercise calls onOpenExercise with its id.
 */
package app.coolDown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold as ScreenScaffold
import app.content.cooldown.CoolDownContent
import app.equipment.ui.EquipmentSummaryItem
import app.theme2.LocalThemeStyles
import app.theme2.LocalTypography
import app.theme.scaled
import app.ui.exercise.ExerciseListScreen
import app.ui.exercise.ExerciseTitle as ExerciseScreenHeader

@Composable
fun CoolDownScreen(
    viewModel: CoolDownViewModel,
) {
    // Reading state.value during composition subscribes the screen to it, so assigning a new
    // CoolDownContent recomposes the body.
    val state = viewModel.state.value

    ScreenScaffold(topBar = coolDownPreviewContent, content = {
        Body(
            content = state,
        )
    })
}

@Composable
private fun Body(
    content: CoolDownContent,
) {
    // The horizontal 28dp padding is not scaled, unlike the 40dp gaps between sections.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp)) {
        // Raw drawable resource id of the header image.
        ExerciseScreenHeader(2131165429, content.title)
        // The routine description is shown through SectionTitle with heading typography.
        SectionTitle(content.description)
        Spacer(Modifier.height(40.dp.scaled()))
        EquipmentSummaryItem(content.equipmentSummaryItem)
        Spacer(Modifier.height(40.dp.scaled()))
        // Each tapped exercise id is passed to onOpenExercise, which opens its details.
        ExerciseListScreen(content.exerciseItems, onOpenExercise)
    }
}

@Composable
private fun SectionTitle(title: String) {
    // Adds a scaled 8dp gap above the text so it sits apart from the header.
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp.scaled())) {
        val color = LocalThemeStyles.current.textColors.primary
        Text(title, color = color, style = LocalTypography.current.heading)
    }
}
