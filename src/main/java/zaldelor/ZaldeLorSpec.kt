package zaldelor

import app.navigation.NavRoute

object ZaldeLorSpec : NavRoute {
    override val queryParams: List<String>
        get() = emptyList()

    /**
     * This order must match the segments built in ZaldeLorScreenDestination.value.
     */
    override val pathParams: List<String>
        get() = listOf("workoutRoutineId", "nextSessionDecision")

    override val routePattern: String
        get() = "next_workout_details"
}
