/*
 * Exposes every Decision enum constant, in declaration order, as one list.
 */
package app.routine.levels

import kotlin.enums.EnumEntries
import report.Decision

object DecisionValues {
    val decisions: EnumEntries<Decision> = Decision.entries
}
