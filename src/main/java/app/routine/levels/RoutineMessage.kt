package app.routine.levels

import report.Decision
import exakt.mobile.shared.domain.routines.RoutineId
import localization.LocalizedStringsProvider

sealed class RoutineMessage {
    /**
     * The defaults are read from LocalizedStringsProvider.get() when each instance is built, not when they
     * are accessed.
     */
    val defaultMainMessage = LocalizedStringsProvider.get().planNextSession.title
    val defaultSubtitle = LocalizedStringsProvider.get().planNextSession.nextSessionTitle
    val defaultInfoEntryPoint = LocalizedStringsProvider.get().planNextSession.learnMore

    abstract val routineId: RoutineId
    abstract val subtitle: String
    abstract val mainMessage: String

    data class SingleLevel internal constructor(
        override val routineId: RoutineId,
        override val subtitle: String,
        override val mainMessage: String,
    ) : RoutineMessage()

    /**
     * Generated equals, hashCode and copy cover only constructor properties, so the defaults are
     * ignored.
     */
    data class MultiLevel internal constructor(
        override val routineId: RoutineId,
        override val subtitle: String,
        override val mainMessage: String,
        val infoEntryPoint: String,
        val decisionItemList: List<LevelDecisionItem>,
        val suggestedDecision: Decision,
        val levelGuide: LevelGuide,
    ) : RoutineMessage()
}
