/*
 * Renders a workout summary for a LoadedState as a padded column: a title, detail content from
 * state.model, assessment pairs, a tip tile, an optional next-level item and the weekly-progress
 * content. The shared animator is started once, and every row gets its own animatedModifier from
 * it. Tapping the next-level item sends a NextWorkoutLevel event to the app router.
 */
package quariren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animator.animatedModifier
import app.assessment.WorkoutSummaryInput
import app.container.AppContainer
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.routines.parseRoutineId
import headings.ListSection
import app.navigation2.NavigationEvent
import app.area.ui.ContentContainer
import app.infocard.DetailContent
import app.infocard.InfoPairs
import app.infocard.contentItem
import app.infocard.tile
import app.workoutsummary.NextLevel
import mb.LoadedState

@Composable
fun WorkoutWithLevelsSummaryView(state: LoadedState) {
    val animator = state.animator
    LaunchedEffect(true) {animator.play()}
    Column(
        Modifier.padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp),
    ) {
        with(state.summary) {
            ListSection.Standard.Content(animatedModifier(Modifier, animator, null), title)
            DetailContent(animatedModifier(Modifier, animator, null), state.model)
            InfoPairs(animatedModifier(Modifier, animator, null), assessmentSummary)
            tile(animatedModifier(Modifier, animator, null), tip)
            // The next-level row is composed only when nextLevelCta is non-null; otherwise the tip
            // is followed directly by the weekly progress.
            nextLevelCta?.also { nextLevel ->
                contentItem(
                    animatedModifier(Modifier, animator, null), nextLevel
                ) {
                    // The click handler reads nextLevelCta from state again instead of using the
                    // captured nextLevel, so a null at click time throws rather than navigating.
                    val clickedNextLevel = state.summary.nextLevelCta
                        ?: throw NullValueException(NextLevel::class, "")

                    // The routine id string is parsed before navigation, and techniqueControl and
                    // effortLevel travel together as WorkoutSummaryInput.
                    AppContainer.router().navigate(NavigationEvent.NextWorkoutLevel(
                            parseRoutineId(clickedNextLevel.routineId()),
                            WorkoutSummaryInput(
                                clickedNextLevel.techniqueControl(),
                                clickedNextLevel.effortLevel(),
                            )
                        ))
                }
            }
            ContentContainer(animatedModifier(Modifier, animator, null), weeklyProgressContent)
        }
    }
}
