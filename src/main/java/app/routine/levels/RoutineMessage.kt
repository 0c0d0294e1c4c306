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
    ) : SingleLevelMessage()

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
    ) : MultiLevelMessage()

    /** The page's title above the message. */
    val title: String get() = LocalizedStringsProvider.get().planNextSession.completedSessionTitle

    /** The header above the next session's preview. */
    val sectionTitle: String get() = defaultSubtitle

    /** The button that saves the assessment. */
    val buttonText: String get() = LocalizedStringsProvider.get().generic.save

    /** A message of an activity with one level: there is nothing to decide. */
    sealed class SingleLevelMessage : RoutineMessage()

    /** A message of an activity with levels, under the names the report screen reads. */
    sealed class MultiLevelMessage : RoutineMessage() {
        private val message get() = this as MultiLevel
        val decision: Decision get() = message.suggestedDecision
        val decisions: List<LevelDecisionItem> get() = message.decisionItemList
        val levels: LevelGuide get() = message.levelGuide
        val description: String get() = message.infoEntryPoint
    }
}
