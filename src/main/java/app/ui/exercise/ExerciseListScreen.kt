/*
 * Renders a vertical list of exercises under a localized heading, with each item shown as a
 * clickable card that reports the exercise's id to the supplied handler.
 */
package app.ui.exercise

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.area.ui.ClickableCard
import app.presentation.content.ExerciseItem
import settings.applyRelativeSize
import localization.LocalizedStringsProvider
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun ExerciseListScreen(exerciseItems: List<ExerciseItem>, onExerciseClick: (String) -> Unit) {
    Column(modifier = Modifier) {
        Text(
            text = LocalizedStringsProvider.get().generic.exercises,
            color = LocalTypography.current.opacities.high,
            style = LocalPalette.current.text1Bold
        )
        // Called with 16 after the heading and with 8 after every card, so an empty list still
        // renders the heading and this call.
        applyRelativeSize(16, false, Modifier)

        exerciseItems.forEach { exercise ->
            ClickableCard(exercise) { onExerciseClick(exercise.id) }
            applyRelativeSize(8, false, Modifier)
        }
    }
}
