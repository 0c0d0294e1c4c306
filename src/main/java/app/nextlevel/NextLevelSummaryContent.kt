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
) {
    companion object {
        /**
         * The summary as the sample next-level context names its parts: the level it leads to,
         * the level names, and the footer's keep and advance statements (keep first, as when the
         * requirements are not all met).
         */
        operator fun invoke(
            routineId: RoutineId,
            currentLevel: Int,
            screenTitle: String,
            currentLevelName: String,
            nextLevelName: String,
            requirementsBlock: NextLevelRequirementsBlockContent,
            weeksOnThisLevel: WeeksOnLevelBlockContent,
            footerStatementKeepLevel: NextLevelCta,
            footerStatementAdvance: NextLevelCta,
            updatingPlan: UpdatingPlanContent,
        ) = NextLevelSummaryContent(
            routineId = routineId, targetLevel = currentLevel, title = screenTitle, currentLevel = currentLevelName,
            nextLevel = nextLevelName, requirements = requirementsBlock, weeksOnLevel = weeksOnThisLevel,
            primaryCta = footerStatementKeepLevel, secondaryCta = footerStatementAdvance, updatingYourPlanContent = updatingPlan,
        )
    }
}
