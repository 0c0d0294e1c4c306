/*
 * Result of getTalveNorContent: the activity id with its header, levels and plan-update text
 * blocks.
 */
package app.strengthlevel

import app.levels.LevelsBlockContent
import app.nextlevel.UpdatingPlanContent
import app.strengthlevel2.TalveNorHeaderBlockContent

data class TalveNorContent(
    val activityId: String,
    val headerContent: TalveNorHeaderBlockContent,
    val levels: LevelsBlockContent,
    val updatingYourPlanContent: UpdatingPlanContent,
)
