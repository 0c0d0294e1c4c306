package stage

import exakt.mobile.shared.domain.date.LocalDate

/** Stages are identified by the id string of their Stage. */
typealias StageId = String

/**
 * Where the user stands in one stage of a rehab plan, as derived from the stored stage actions.
 */
sealed class StageState {
    abstract val stageId: StageId

    data class Completed(override val stageId: StageId, val startDate: LocalDate, val endDate: LocalDate) : StageState()
    data class InProgress(override val stageId: StageId, val startDate: LocalDate) : StageState()
    data class NotStarted(override val stageId: StageId) : StageState()
    data class Skipped(override val stageId: StageId) : StageState()
}
