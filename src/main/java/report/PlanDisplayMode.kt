package report

import kotlinx.serialization.Serializable

/** How well the technique was kept, as reported: little, mid or full control, in that order. */
@Serializable
enum class PlanDisplayMode { LITTLE, MID, FULL }

/** The technique control of a report; the same thing as [PlanDisplayMode]. */
typealias ReportedTechniqueControl = PlanDisplayMode
