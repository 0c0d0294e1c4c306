/*
 * Holds one top bar lambda whose plain container content navigates back on click.
 */
package app.workout.details

import androidx.compose.runtime.Composable
import app.ui3.ContainerStyle

internal object ComposableSingletons {

    val contentLambda: @Composable () -> Unit =
        {
                ContainerStyle.Plain.Content(onClick = RefreshWorkoutAction)
        }
}
