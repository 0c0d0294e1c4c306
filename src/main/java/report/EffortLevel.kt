package report

import kotlinx.serialization.Serializable

/** The effort a workout took, as reported: low, mid or hard, in that order. */
@Serializable
enum class EffortLevel(val value: Int) {
    RECOVERY(1),
    OPTIMAL(2),
    MAX(3),
    ;

    companion object {
        /** The middle effort, as the "Mid effort" answer names it. */
        val MID: EffortLevel get() = OPTIMAL
    }
}
