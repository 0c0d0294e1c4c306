/*
 * Holds text for a questionnaire on difficulty and pain as non-null strings, decoded with
 * kotlinx.serialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of these keys is missing.
 */
@Serializable
data class AssessmentQuestionnaire (
  val difficultyEasy: String,
  val difficultyHard: String,
  val difficultyMaxEffort: String,
  val difficultyModerate: String,
  val difficultyMoreInfoEntryPoint: String,
  val difficultyQuestion: String,
  val difficultyTitle: String,
  val difficultyVeryEasy: String,
  val difficultyVeryHard: String,
  val painMoreInfoEntryPoint: String,
  val painQuestion: String,
  val painTitle: String
)
