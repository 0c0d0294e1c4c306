/*
 * Checks how NavigationEvent.toDestination turns events into route strings, and that these strings
 * fit the app's route patterns. The first test pairs each event with its expected route, and the
 * second checks that Dismiss and Ignore give no destination. The third matches generated routes
 * against a NavDestination built from a NavRoute's uri and reads back the arguments.
 */
package app.navigation2

import androidx.navigation.NavDestination
import androidx.savedstate.read
import app.navigation.NavRoute
import app.schedule2.InjuryDay
import app.screens2.PlanDetailsRoute
import app.workout.details.WorkoutDetailsRoute
import createplan.CreatePlanRoute
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NavigationEventDestinationTest {

    /**
     * In routes a routine is written as its intensity level, an underscore and its activity id,
     * here 2_squat.
     */
    private val routine = RoutineId(activityId = "squat", intensityLevel = 2)

    @Test
    fun eventsLeadToTheRoutesOfTheirScreens() {
        val expected = mapOf(
            NavigationEvent.Home to "home",
            NavigationEvent.PlanDetails2("p1", showStartPlan = true) to "plan_details/p1/true",
            // The "2" events take the injury day first, but build the same route.
            NavigationEvent.CreatingYourPlan2(InjuryDay.Yesterday, "p1") to "create_plan/p1/Yesterday",
            NavigationEvent.UpgradeAndCreatePlan2(InjuryDay.Today, "p1") to "selsaTorSubscription/p1/Today",
            NavigationEvent.Subscriptions2(isBackNavigationEnabled = false) to "subscriptions/false",
            NavigationEvent.WorkoutDetails(routine, null) to "workout_details/2_squat",
            NavigationEvent.WorkoutRoutine(routine, LocalDate(2024, 3, 5)) to "workout_details/2_squat?activityDateKey=2024-03-05",
            NavigationEvent.ActivityRoutine(routine, null) to "return_to_running/2_squat",
            NavigationEvent.StartSession(routine) to "running_session_tracking/2_squat",
            NavigationEvent.RunningSessionFinished(routine) to "running_session_rehab_assessment/2_squat",
            NavigationEvent.SyteTo("r1", showMarkAsRead = false) to "reading_details/r1",
            NavigationEvent.JalnoRel("r1", showMarkAsRead = true) to "reading_activity_details/r1",
            NavigationEvent.navigateToWorkoutDetails(routine) to "workout_details/2_squat",
        )
        // The event's toString is the assertion message, so a failure names the event that built
        // the wrong route.
        expected.forEach { (event, route) -> assertEquals(event.toString(), route, event.toDestination()?.value) }
    }

    @Test
    fun eventsWithoutARouteLeadNowhere() {
        assertNull(NavigationEvent.Dismiss.toDestination())
        assertNull(NavigationEvent.Ignore.toDestination())
    }

    @Test
    fun destinationsFillTheirRoutesArguments() {
        // Builds a throwaway destination with the route's pattern and matches the concrete route
        // against it; the result is null when nothing matches, otherwise the matched arguments as
        // a map.
        fun arguments(route: NavRoute, value: String): Map<String, Any?>? =
            NavDestination("test").apply { this.route = route.uri }.matchRoute(value)?.matchingArgs?.read { toMap() }

        val planDetails = NavigationEvent.PlanDetails("p 1", showStartPlan = false).toDestination()!!.value
        // Arguments come back as strings, so the boolean is "false", and "p 1" comes through with
        // its space.
        assertEquals(mapOf("planId" to "p 1", "showStartPlan" to "false"), arguments(PlanDetailsRoute, planDetails))
        val createPlan = NavigationEvent.CreatingYourPlan2(InjuryDay.TwoDaysOrMoreAgo, "p1").toDestination()!!.value
        assertEquals(mapOf("planId" to "p1", "injuryDay" to "TwoDaysOrMoreAgo"), arguments(CreatePlanRoute, createPlan))
        // The activity date is an optional query parameter of the route.
        val withDate = NavigationEvent.WorkoutDetails(routine, LocalDate(2024, 3, 5)).toDestination()!!.value
        assertEquals("2024-03-05", arguments(WorkoutDetailsRoute, withDate)?.get("activityDateKey"))
        // Without a date the route has no query part, yet it still matches the pattern and fills
        // workoutRoutineId.
        val withoutDate = NavigationEvent.WorkoutDetails(routine, null).toDestination()!!.value
        assertEquals("2_squat", arguments(WorkoutDetailsRoute, withoutDate)?.get("workoutRoutineId"))
    }
}
