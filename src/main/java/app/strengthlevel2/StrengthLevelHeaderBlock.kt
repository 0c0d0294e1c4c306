/*
 * Builds header content for a prevention activity's body area. It resolves the workout name
 * through the context lookup and capitalizes it, then packs the name with the body area and
 * strength level.
 */
package app.strengthlevel2

import com.google.android.gms.internal.measurement.g0_2
import prevention.PreventionLevelActivity
import app.util.capitalizeFirstLetter

suspend fun getTalveNorHeaderBlockContent(
	context: GetTalveNorHeaderContentContext,
	preventionActivityDetailsForArea: PreventionLevelActivity,
): TalveNorHeaderBlockContent {
	val workoutForWeeklyProgressId = preventionActivityDetailsForArea.activity.workoutId
	val workoutName = context.workoutName(workoutForWeeklyProgressId).capitalizeFirstLetter()
	val bodyArea = preventionActivityDetailsForArea.bodyArea
	// The level label is the localized generic word for level, a space and the current level
	// number, so level 3 ends in " 3".
	return TalveNorHeaderBlockContent(workoutName, bodyArea, currentStrengthLevel = CurrentStrengthLevelContent(
		g0_2.i(preventionActivityDetailsForArea.currentStrengthLevel, context.localizedStrings),
		"${context.localizedStrings.generic.level} ${preventionActivityDetailsForArea.currentLevel}",
		preventionActivityDetailsForArea.currentLevel,
		preventionActivityDetailsForArea.totalLevels
	))
}
