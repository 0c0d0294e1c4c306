/*
 * Builds the difficulty question for a routine. It takes localized texts from the current strings,
 * makes one answer per Difficulty entry in declaration order, and reads the difficulty guide from
 * the routine that DifficultyRoutineLookup finds in the cache. A guide exists only for
 * SelleBexRoutine and WorkoutRoutineV1. A WorkoutRoutineV2 id makes the call throw
 * IllegalStateException, and a routine missing from the cache throws NotFoundInCacheException.
 */
package rehab.questionnaire

import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import localization.LocalizedStringsProvider
import report.Difficulty

object DifficultyQuestionContentProvider : (RoutineId) -> RehabQuestionContent.DifficultyQuestionContent {

    override fun invoke(id: RoutineId): RehabQuestionContent.DifficultyQuestionContent {

        val strings = LocalizedStringsProvider.get()
        val content = DifficultyRoutineLookup.invoke(id)

        return RehabQuestionContent.DifficultyQuestionContent(
            title = strings.assessmentQuestionnaire.difficultyTitle,
            question = strings.assessmentQuestionnaire.difficultyQuestion,
            infoEntryPoint = strings.assessmentQuestionnaire.difficultyMoreInfoEntryPoint,
            answers = Difficulty.entries.map { difficulty ->
                DifficultyAnswer(difficulty, difficulty.getQuestionnaireText(strings))
            },
            mainCta = strings.generic.mainCta,
            difficultyGuide = when (content) {
                is Routine.SelleBexRoutine -> content.difficultyGuide.elements
                is Routine.WorkoutRoutine.WorkoutRoutineV1 -> content.difficultyGuide.elements
                is Routine.WorkoutRoutine.WorkoutRoutineV2 -> error("WorkoutRoutineV2 type doesn't contain a Pain Guide because it is only used in the new Prevention")
            }
        )
    }

}
