/*
 * Builds the route string for one exercise, so id "abc" gives "cooldown_exercise_details/abc".
 */
package app.cooldown

import app.navigation.Destination

data class CoolDownExerciseDetailsScreenDestination(val exerciseId: String) : Destination {

    override val value: String
        get() = "cooldown_exercise_details/$exerciseId"
}
