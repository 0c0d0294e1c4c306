/*
 * Holds display strings as question and title pairs for effort and technique levels, title and
 * description pairs for three control and three effort levels, and a closing well-done pair.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * All nineteen constructor properties have no defaults, so decoding fails when any key is missing;
 * subtitle has no backing field, so it is never serialized and always mirrors effortLevelTitle.
 */
@Serializable
data class PreventionAssessment(
    val effortLevelQuestion: String,
    val effortLevelTitle: String,
    val fullControlDescription: String,
    val fullControlTitle: String,
    val hardEffortDescription: String,
    val hardEffortTitle: String,
    val littleControlDescription: String,
    val littleControlTitle: String,
    val littleEffortDescription: String,
    val littleEffortTitle: String,
    val midControlDescription: String,
    val midControlTitle: String,
    val midEffortDescription: String,
    val midEffortTitle: String,
    val techniqueLevelQuestion: String,
    val techniqueLevelTitle: String,
    val title: String,
    val wellDoneDescription: String,
    val wellDoneTitle: String
) {
    /** The effort question's short title, shown under the answer given. */
    val subtitle: String get() = effortLevelTitle
}
