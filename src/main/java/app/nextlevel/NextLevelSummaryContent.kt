package app.nextlevel

import exakt.mobile.shared.domain.routines.RoutineId

/**
 * targetLevel is a number, while currentLevel and nextLevel are already labelled display strings.
 */
data class NextLevelSummaryContent(
    val routineId: RoutineId,
    val targetLevel: Int,
    val title: String,
    val currentLevel: String,
    val nextLevel: String,
    val requirements: NextLevelRequirementsBlockContent,
    val weeksOnLevel: WeeksOnLevelBlockContent,
    val primaryCta: NextLevelCta,
    val secondaryCta: NextLevelCta,
    val updatingYourPlanContent: UpdatingPlanContent,
)
