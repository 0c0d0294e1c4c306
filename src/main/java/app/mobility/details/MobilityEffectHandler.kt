/*
 * Renders the details body only in the default state, showing the training load details of the
 * view model's scheduled workouts. Other states render nothing here.
 */
package app.mobility.details

import androidx.compose.runtime.Composer
import app.valdaren.WeeklyProgress
import app.permissions.ui.ScreenContent
import detailsstates.DetailsScreenStates
import valdaren.ValdaRenScreenState

internal class MobilityEffectHandler(
    private val viewModel: DetailsContainer,
) : Function3<ValdaRenScreenState, Composer?, Int, Unit> {
    override fun invoke(state: ValdaRenScreenState, composer: Composer?, changed: Int) {
        if (state == DetailsScreenStates.Default) {
            // Any model other than ScheduledWorkouts throws IllegalStateException through error,
            // naming both classes.
            when(val model = viewModel.content.model) {
                is WeeklyProgress.ScheduledWorkouts -> ScreenContent.showScreenContent(model.trainingLoadInfo.details, composer = composer, 8)
                else -> error("Unexpected type in object. It is ${model::class.simpleName} but we expect ${WeeklyProgress.ScheduledWorkouts::class.simpleName}")
            }
        }
    }
}
