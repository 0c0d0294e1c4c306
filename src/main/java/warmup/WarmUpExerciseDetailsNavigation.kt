/*
 * Route description for the warm-up details screen: one path argument, warmUpExerciseId, and no
 * query arguments.
 */
package warmup

import app.navigation.NavRoute

internal object WarmUpExerciseDetailsNavigation : NavRoute {
    override val routePattern: String
        get() = "warmup_exercise_details"

    override val pathParams: List<String>
        get() = listOf("warmUpExerciseId")

    override val queryParams: List<String>
        get() = emptyList()
}
