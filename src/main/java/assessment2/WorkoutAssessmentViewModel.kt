/*
 * Builds the screen state once, when the view model is created, from localized strings. It holds
 * two questions in fixed order, effort level then technique level. Each question has one answer
 * per enum constant. The content also carries the title, the continue label and the well-done
 * texts. The routineId is only passed into the content, and nothing here changes the state
 * afterwards.
 */
package assessment2

import androidx.lifecycle.ViewModel
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import localization.LocalizedStringsProvider
import app.workout.assessment.WellDoneContent
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentContent
import app.workout.assessment.WorkoutAssessmentQuestion
import report.EffortLevel
import report.PlanDisplayMode
import app.session.AppSupport

internal class WorkoutAssessmentViewModel(routineId: String) : ViewModel() {
    val state: WorkoutAssessmentScreenState

    init {
        val localizedStringsProvider = LocalizedStringsProvider.get()
        val assessment = localizedStringsProvider.preventionAssessment
        this.state = WorkoutAssessmentScreenState(
            content = WorkoutAssessmentContent(
                routineId = routineId,
                title = assessment.title,
                questions = listOf(
                    this.effortLevelQuestionMatchingMidEffortStrategy(localizedStringsProvider),
                    this.techniqueLevelQuestionMatchingHardEffortStrategy(localizedStringsProvider)
                ),
                mainCtaLabel = localizedStringsProvider.generic.continueLabel,
                wellDoneContent = WellDoneContent(
                    title = assessment.wellDoneTitle,
                    description = assessment.wellDoneDescription
                )
            )
        )
    }

    /**
     * Builds one EffortLevelAnswer per EffortLevel constant, in declaration order. Each answer
     * gets its description by ordinal: 0 is little, 1 is mid and 2 is hard effort. A fourth
     * constant would throw NoWhenBranchMatchedException when the view model is created.
     */
    private fun effortLevelQuestionMatchingMidEffortStrategy(strings: LocalizedStrings): WorkoutAssessmentQuestion {
        val assessment = strings.preventionAssessment
        val values = EffortLevel.values()
        // Capacity is set to the number of constants, which matches the number of answers added.
        val arrayList = ArrayList<WorkoutAssessmentAnswer>(values.size)

        for (enum in values) {
            arrayList.add(
                WorkoutAssessmentAnswer.EffortLevelAnswer(
                    title = AppSupport.effortLevelTitle(enum, strings),
                    description = when (enum.ordinal) {
                        // Matching is by position, so reordering EffortLevel's constants changes
                        // which description goes with each title.
                        0 -> assessment.littleEffortDescription
                        1 -> assessment.midEffortDescription
                        2 -> assessment.hardEffortDescription
                        else -> throw NoWhenBranchMatchedException()
                    }, reportedEffortLevel = enum
                )
            )
        }

        // The title and question text come from the same preventionAssessment block as the answer
        // descriptions.
        return WorkoutAssessmentQuestion(
            title = assessment.effortLevelTitle,
            question = assessment.effortLevelQuestion,
            answers = arrayList
        )
    }

    /**
     * Works like the effort question but over PlanDisplayMode. Ordinals 0, 1 and 2 map to the
     * little, mid and full control descriptions, and each constant is stored as
     * reportedTechniqueControl.
     */
    private fun techniqueLevelQuestionMatchingHardEffortStrategy(strings: LocalizedStrings): WorkoutAssessmentQuestion {
        val assessment = strings.preventionAssessment
        val values = PlanDisplayMode.values()
        val arrayList = ArrayList<WorkoutAssessmentAnswer>(values.size)

        for (enum in values) {
            arrayList.add(
                WorkoutAssessmentAnswer.TechniqueLevelAnswer(
                    title = AppSupport.planDisplayModeTitle(enum, strings),
                    description = when (enum.ordinal) {
                        // This is also positional, so any PlanDisplayMode constant past ordinal 2
                        // throws during construction.
                        0 -> assessment.littleControlDescription
                        1 -> assessment.midControlDescription
                        2 -> assessment.fullControlDescription
                        else -> throw NoWhenBranchMatchedException()
                    }, reportedTechniqueControl = enum
                )
            )
        }

        return WorkoutAssessmentQuestion(
            title = assessment.techniqueLevelTitle,
            question = assessment.techniqueLevelQuestion,
            answers = arrayList
        )
    }
}
