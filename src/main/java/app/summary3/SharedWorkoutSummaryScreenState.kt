/*
 * Drives the main call-to-action of a workout summary. It reports effort and technique for the
 * routine with ReportNavigation.STAY, then refreshes shared data. Only after that does it leave
 * the summary, either by closing it or by navigating to the CTA's destination. Subclasses choose
 * which WorkoutSummaryState variant backs content.
 */
package app.summary3

import app.completeactivity.CompleteActivityInput
import app.completeactivity.completeActivityDefault
import app.core.CoroutineContexts
import app.navigation2.NavigationEvent
import app.workoutsummary.Destination
import app.workoutsummary.WorkoutSummaryState
import app.container.AppContainer
import exakt.mobile.shared.domain.routines.parseRoutineId
import refresh.RefreshContainer
import report.ReportNavigation

abstract class SharedWorkoutSummaryScreenState {
    abstract val content: WorkoutSummaryState

    companion object {
        /** Where the reminders bell leads. */
        fun toEffect(@Suppress("UNUSED_PARAMETER") destination: Destination.RemindersDestination): NavigationEvent =
            NavigationEvent.navigateToReminders()
    }

    /** The routine the next-level destination opens. */
    private val Destination.NextLevelDestination.nextRoutineId: String get() = routineId

    suspend fun onMainCtaClicked() {
        val reportedButton = content.mainCta

        // The stored routine id string is parsed before it is reported.
        val routineId = reportedButton.routineId.parseRoutineId()

        completeActivityDefault(
            CompleteActivityInput.ReportV2Input(
                routineId,
                reportedButton.reportedEffortLevel,
                reportedButton.reportedTechniqueControl
            ),
            ReportNavigation.STAY
        )

        // Refreshing after completion means later screens read the reported result.
        RefreshContainer.refresher().refresh()

        // The CTA is read from content again rather than reusing reportedButton.
        val destination = content.mainCta.destination

        // Without a destination the summary is simply closed
        when (destination) {
            // Only the close call is switched to the main context.
            null -> CoroutineContexts.withMain {
                AppContainer.navigator().close()
            }

            else -> {
                // This resolves to the member extension below, which maps each Destination kind to
                // its navigation event.
                AppContainer.navigator().navigate(destination.toEffect())
            }
        }
    }

    private fun Destination.toEffect(): NavigationEvent {
        return when (this) {
            Destination.RemindersDestination -> {
                NavigationEvent.navigateToReminders()
            }

            Destination.SubscriptionsDestination -> {
                NavigationEvent.navigateToSubscriptions()
            }

            is Destination.NextLevelDestination -> {
                // Next-level destinations open workout details for the parsed routine id.
                val routineId = nextRoutineId.parseRoutineId()

                NavigationEvent.navigateToWorkoutDetails(routineId)
            }

        }
    }
}
