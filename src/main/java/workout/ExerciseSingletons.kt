/*
 * Holds shared composable lambdas for the workout screens: an icon card styled from the current
 * typography's border values, and a private sample goals section. GoalItem uses iconContent as its
 * leading pane, so every goal row draws this same card.
 */
package workout

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import app.workout.content.GoalsContent
import ui.specs.StyleSpec
import ui.specs.showSpecCard

object ExerciseSingletons {
    /**
     * Border values are read from LocalTypography during composition, so the card follows whatever
     * theme the caller sits in.
     */
    val iconContent: @Composable () -> Unit = {
        val primary = LocalTypography.current.borders.primary
        val secondary = LocalTypography.current.borders.secondary
        val s = StyleSpec.create(primary, secondary, 12, 0.0f)
        showSpecCard(
            null,
            R.drawable.appicon,
            s
        )
    }

    // Sample content for GoalsSection; never read.
    private val goalsContent: @Composable () -> Unit = {
        val goalsContent = GoalsContent(
            title = "Goals", goals = listOf(
                "Build your base strength and endurance.",
                "Cement the fundamental movement patterns.",
                "Learn about leg strength by reading our articles"
            )
        )
        GoalsSection(goalsContent)
    }

}
