/*
 * Totals a list of exercise pools into whole minutes, rounded up to a multiple of five, and parses
 * string keys into RoutineId values.
 */
package exakt.mobile.shared.domain.routines

import exakt.mobile.shared.domain.exercisePool.ExercisePool

public fun List<ExercisePool>.calculateTotalDuration(): Int {
    val total = this.sumOf {
        it.summary.value.toInt()
    } + this.drop(1).sumOf {
        // Rest before each pool after the first counts as at least 60, so a rest of 30 adds 60.
        if(it.restTime >= 60){
            it.restTime
        }else{
            60
        }
    }.toInt()
    var totalMin = total / 60

    //intervals of 5
    if(totalMin % 5 != 0){
        // Integer division has already dropped any remainder under 60; this then rounds up, so 12
        // becomes 15.
        totalMin += 5 - (totalMin % 5)
    }

    return totalMin
}

public fun String.parseRoutineId(): RoutineId {
    return RoutineId(this)
}

/** [parseRoutineId] for callers that pass the key as an argument. */
@JvmName("parseRoutineIdOf")
public fun parseRoutineId(value: String): RoutineId = value.parseRoutineId()
