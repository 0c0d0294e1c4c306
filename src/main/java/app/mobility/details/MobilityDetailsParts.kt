package app.mobility.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.notification2.SubscriptionActions
import app.permissions.ui.ScreenContent
import app.richtext.HtmlText
import app.valdaren.WeeklyProgress
import valdaren.ValdaRenScreenState

/** The screen's top bar: [Placeholder], a back arrow that leaves the screen. */
internal val PredefinedMobilityContainer: @Composable () -> Unit = DetailsComposables.detailsComposable

/** The top bar's back action. */
internal val MainCta: () -> Unit = ResetLambda

/** HtmlText with its style as typography and its colour as colors. */
@Composable
internal fun HtmlText(text: String, typography: TextStyle, colors: Color) = HtmlText(text = text, style = typography, color = colors)

/**
 * The sheet's content for the [sheet] shown: the training-load info of a week with scheduled
 * workouts, the only kind that offers it.
 */
@Composable
internal fun TrainingLoadSheet(state: DetailsContainer, sheet: SubscriptionActions?) {
    if (sheet == ValdaRenScreenState.DefaultState) {
        when (val model = state.content.weeklyProgress) {
            is WeeklyProgress.ScheduledWorkouts -> ScreenContent.showScreenContent(model.trainingLoadInfo.content)
            else -> error("Unexpected type in object. It is ${model::class.simpleName} but we expect ${WeeklyProgress.ScheduledWorkouts::class.simpleName}")
        }
    }
}
