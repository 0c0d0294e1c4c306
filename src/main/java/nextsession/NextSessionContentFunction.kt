/*
 * Builds the next-session message from an activity report. It looks up the routine and the maximum
 * level of its activity, and returns a single-level message when only one level exists. Otherwise
 * it works out which decisions are allowed and preselects one from pain and difficulty. It then
 * packs the localized options, the guide text for each decision and the chosen decision into a
 * multi-level message. Which options are allowed depends on where the current level sits between 1
 * and the maximum.
 */
package nextsession

import app.completeactivity.CompleteActivityInput
import app.routine.levels.LevelDecisionItem
import app.routine.levels.LevelGuide
import app.routine.levels.LevelIntensityInformation
import app.routine.levels.PhysicalActivityLookup
import app.routine.levels.RoutineLookup
import app.routine.levels.RoutineMessage
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.report.NextSessionIntensity
import localization.LocalizedStringsProvider
import report.NextSessionDecision
import report.NextSessionDecision.GO_DOWN
import report.NextSessionDecision.GO_UP
import report.NextSessionDecision.STAY

object NextSessionContentFunction : (CompleteActivityInput.ReportV1Input) -> RoutineMessage {
    override fun invoke(feedback: CompleteActivityInput.ReportV1Input): RoutineMessage {
        val strings = LocalizedStringsProvider.get().planNextSession
        val physicalActivity = PhysicalActivityLookup
        val task = RoutineLookup(feedback.routineId)

        val currentLevel = task.intensityLevel
        // The cast throws if the looked-up activity is not a physical activity, so the routine's
        // activity must be a physical one.
        val maxLevel = (physicalActivity(task.id.activityId) as Activity.Physical).maxLevel

        if (maxLevel == 1) {
            return RoutineMessage.SingleLevel(
                routineId = task.id,
                subtitle = strings.singleLevelSubtitle,
                mainMessage = strings.singleLevelTitle
            )
        }

        // Preselect next decision
        val possibleDecision = when {
            1 == maxLevel -> listOf(STAY)
            // At the top level the option to go up is dropped, and at level 1 the option to go
            // down is dropped; the options keep the order up, stay, down.
            currentLevel == maxLevel -> listOf(STAY, GO_DOWN)
            currentLevel == 1 -> listOf(GO_UP, STAY)
            else -> listOf(GO_UP, STAY, GO_DOWN)
        }
        // Difficulty 6 lowers the level, 4 and above keeps it, anything below raises it
        val preselectedDecision =
            if (feedback.hasPain) GO_DOWN
            else if (feedback.difficulty.value == 6) GO_DOWN
            else if (!feedback.hasPain && feedback.difficulty.value >= 4) STAY
            else if (!feedback.hasPain && feedback.difficulty.value < 4) GO_UP
            else error("This state should be impossible 🔥")
        // A preselection that is not among the allowed options falls back to STAY. For example,
        // level 1 with pain gives GO_DOWN, which is missing from [GO_UP, STAY], so STAY is chosen.
        val nextSessionDecision = when (possibleDecision.contains(preselectedDecision)) {
            true -> preselectedDecision
            false -> STAY
        }

        // Strings
        val title = strings.title
        val subtitle = when (nextSessionDecision) {
            GO_UP -> strings.goUpSubtitle
            STAY -> strings.staySubtitle
            GO_DOWN -> strings.goDownSubtitle
        }

        // Each allowed decision becomes one option row, holding the level that decision leads to
        // from the current level.
        val items = possibleDecision.map { decision ->
            val decisionName = when (decision) {
                GO_UP -> strings.goUpOption
                STAY -> strings.stayOption
                GO_DOWN -> strings.goDownOption
            }
            val nextLevel = NextSessionIntensity.intensityFor(decision, currentLevel)

            LevelDecisionItem(decisionName, decision, nextLevel)
        }

        // Guide text is built for every decision, not only for the allowed ones.
        val levels = NextSessionDecision.entries.associateWith { decision ->
            when (decision) {
                GO_UP -> LevelIntensityInformation(
                    strings.goUpGuideTitle,
                    listOf(strings.goUpGuideHint1, strings.goUpGuideHint2)
                )
                STAY -> LevelIntensityInformation(
                    strings.stayGuideTitle,
                    listOf(strings.stayGuideHint1, strings.stayGuideHint2)
                )
                GO_DOWN -> LevelIntensityInformation(
                    strings.goDownGuideTitle,
                    listOf(strings.goDownGuideHint1, strings.goDownGuideHint2)
                )
            }
        }

        val guide = LevelGuide(
            strings.guideTitle,
            levels,
            strings.guideSubtitle
        )

        // The arguments are positional, so their order must match the MultiLevel constructor.
        return RoutineMessage.MultiLevel(
            task.id,
            title,
            subtitle,
            strings.decisionTitle,
            items,
            nextSessionDecision,
            guide
        )
    }
}
