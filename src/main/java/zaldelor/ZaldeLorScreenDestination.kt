/*
 * Names a navigation target by routine id and decision, and builds the route string whose segments
 * ZaldeLorSpec describes. Equality and hashing both use the two fields, so destinations with equal
 * fields are interchangeable.
 */
package zaldelor

import app.navigation.Destination
import report.LevelState

class ZaldeLorScreenDestination(
    val workoutRoutineId: String,
    val nextSessionDecision: LevelState
) : Destination {
    /**
     * Segments follow the pathParams order in ZaldeLorSpec, so id r1 gives
     * next_workout_details/r1/ followed by the decision's name.
     */
    override val value: String
        get() = "next_workout_details/$workoutRoutineId/$nextSessionDecision"

    /**
     * Compares the id by string value but the decision by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaldeLorScreenDestination) return false
        val that: ZaldeLorScreenDestination = other
        if (!workoutRoutineId.equals(that.workoutRoutineId)) return false
        return nextSessionDecision === that.nextSessionDecision
    }

    override fun hashCode(): Int {
        var result: Int = workoutRoutineId.hashCode()
        // Mixes both fields with multiplier 31, so id r1 with two different decisions usually
        // hashes to different values.
        result = 31 * result + nextSessionDecision.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZaldeLorScreenDestination(" +
            "workoutRoutineId=" + workoutRoutineId +
            ", nextSessionDecision=" + nextSessionDecision +
            ')'
    }
}
