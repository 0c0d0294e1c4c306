/*
 * Groups a title and warning with intensity details, one per Decision key.
 */
package app.routine.levels

import report.Decision

data class LevelGuide(
    val title: String,
    val levelIntensityInformationMap: Map<Decision, LevelIntensityInformation>,
    val warning: String,
)
