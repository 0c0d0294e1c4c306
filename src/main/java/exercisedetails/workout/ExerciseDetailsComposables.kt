/*
 * Supplies the screen's top bar, a plain container whose back click goes through
 * ExerciseDetailsBackAction.
 */
package exercisedetails.workout

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

object ExerciseDetailsComposables {
    val topBarContent: @Composable () -> Unit = {
        ContainerStyle.Plain.Content(onBackClick = ExerciseDetailsBackAction)
    }
}
