/*
 * Holds one set of display strings for a summary view, including labels, split block titles and a
 * tip text for each pairing of painful or painless with a difficulty level. It has no logic, so
 * its values come only from construction or deserialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches each property by its name, and none is nullable or has a
 * default, so input that lacks any of these keys fails to decode.
 */
@Serializable
data class SelleBexSummary(
	val emptySummaryText: String,
	val feedbackDifficultyLabel: String,
	val feedbackPainLabel: String,
	val globalDistanceLabel: String,
	val globalTimeLabel: String,
	val incompleteSplitsInfo: String,
	val lapTitle: String,
	val paceLabel: String,
	val splitBlockTitleCoolDown: String,
	val splitBlockTitleFreeRun: String,
	val splitBlockTitleRun: String,
	val splitBlockTitleWalk: String,
	val splitBlockTitleWarmUp: String,
	val splitDistanceLabel: String,
	val splitTimeLabel: String,
	val splitsCoolDownIntervalDescription: String,
	val splitsRunIntervalDescription: String,
	val splitsTitle: String,
	val splitsWalkIntervalDescription: String,
	val splitsWarmUpIntervalDescription: String,
	val tipAssessmentNotCompleted: String,
	val tipPainfulEasy: String,
	val tipPainfulHard: String,
	val tipPainfulModerate: String,
	val tipPainfulTooHard: String,
	val tipPainfulVeryEasy: String,
	val tipPainfulVeryHard: String,
	val tipPainlessEasy: String,
	val tipPainlessHard: String,
	val tipPainlessModerate: String,
	val tipPainlessTooHard: String,
	val tipPainlessVeryEasy: String,
	val tipPainlessVeryHard: String,
	val title: String,
)
