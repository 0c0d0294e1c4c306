/*
 * Builds the yes/no pain question for a routine. It combines localized titles and the generic yes
 * and no labels with the pain guide of the routine that PainRoutineLookup returns. Only
 * SelleBexRoutine and WorkoutRoutineV1 carry a pain guide. A WorkoutRoutineV2 id throws
 * IllegalStateException, and an id absent from the cache throws NotFoundInCacheException.
 */
package rehab.questionnaire

import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.routines.RoutineId
import localization.LocalizedStringsProvider

object PainQuestionContentProvider : (RoutineId) -> RehabQuestionContent.PainQuestionContent {

    override fun invoke(id: RoutineId): RehabQuestionContent.PainQuestionContent {

        val strings = LocalizedStringsProvider.get()
        val content = PainRoutineLookup(id)

        return RehabQuestionContent.PainQuestionContent(
            title = strings.assessmentQuestionnaire.painTitle,
            question = strings.assessmentQuestionnaire.painQuestion,
            infoEntryPoint = strings.assessmentQuestionnaire.painMoreInfoEntryPoint,
            noAnswer = strings.generic.no,
            yesAnswer = strings.generic.yes,
            painGuide = when (content) {
                is Routine.SelleBexRoutine -> content.painGuide.elements
                is Routine.WorkoutRoutine.WorkoutRoutineV1 -> content.painGuide.elements
                is Routine.WorkoutRoutine.WorkoutRoutineV2 -> error("WorkoutRoutineV2 type doesn't contain a Pain Guide because it is only used in the new Prevention")
            }
        )
    }

}
