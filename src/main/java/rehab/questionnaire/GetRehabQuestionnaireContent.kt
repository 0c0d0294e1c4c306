package rehab.questionnaire

import app.cache.Cache
import app.session.AppSupport
import common.toStableList
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.routines.RoutineId

/**
 * The questions asked after a session of the routine: injury plans ask about pain, then
 * difficulty; Prevention.V1 asks only about difficulty. The selected plan is the one in the plan
 * cache. (RehabSupport.kt, left out of the build, holds the same function among shrunk library
 * code.)
 */
fun getRehabQuestionnaireContent(routineId: RoutineId): RehabQuestionnaireContent {
    val plan = (AppSupport.getGraph().cacheRegistry.caches[Plan::class] as Cache<*>).values()
        .filterIsInstance<Plan>()
        .firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan")
    val questions = when (plan) {
        is Injury -> listOf(PainQuestionContentProvider(routineId), DifficultyQuestionContentProvider(routineId))
        is Prevention.V1 -> listOf(DifficultyQuestionContentProvider(routineId))
        is Prevention.V2 -> error("Prevention.V2 plans don't have pain or difficulty guides")
    }
    return RehabQuestionnaireContent(routineId, questions.toStableList())
}
