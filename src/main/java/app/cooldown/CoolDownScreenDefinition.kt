/*
 * Declares the cool-down details route pattern with one path parameter, coolDownExerciseId, and no
 * query parameters.
 */
package app.cooldown

import app.navigation.NavRoute

object CoolDownScreenDefinition : NavRoute {
    override val pathParams: List<String>
        get() = listOf("coolDownExerciseId")
    override val queryParams: List<String>
        get() = emptyList()
    override val routePattern: String
        get() = "cooldown_exercise_details"
}
