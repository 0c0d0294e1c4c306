/*
 * Holds the exercise screens' text strings as one constructor property per serialized key, so
 * kotlinx.serialization decodes them directly. The getter-only aliases below read those fields
 * under display names and add no keys of their own.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Exercise(
    val detailsHoldTime: String,
    val detailsInstructions: String,
    val detailsRepetition: String,
    val detailsRepetitions: String,
    val detailsRest: String,
    val detailsScreenTitle: String,
    val detailsSets: String,
    val flowFinishWorkout: String,
    val flowNextExercise: String,
    val flowTitle: String,
    val hold: String,
    val howTo: String,
    val noEquipment: String,
    val noTips: String,
    val repetitions: String,
    val restForHighlight: String,
    val restForRepetitions: String,
    val restForSets: String,
    val set: String,
    val sets: String,
    val tips: String
) {
    // The labels of an exercise's sets block, as the display mapper names them.
    val setsBlockTitle: String get() = detailsSets
    /**
     * These aliases have no backing fields, so they are not serialized and take no part in equals,
     * copy or toString; each one just returns its source field.
     */
    val repetitionsSubtitle: String get() = repetitions
    val setsSubtitle: String get() = sets
    val holdSubtitle: String get() = hold
    val repetitionsRestMessage: String get() = restForSets
    val holdRestMessage: String get() = restForRepetitions
    val restHighlight: String get() = restForHighlight
}
