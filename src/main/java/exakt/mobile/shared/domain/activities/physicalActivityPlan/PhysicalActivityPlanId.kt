/*
 * Identifies a physical activity plan by pairing an intensity level with either a workout or a
 * SelleBex activity id, and flattens both into one string value. Each subtype can rebuild itself
 * from that string using the planid part-extraction helpers, so value and the string constructors
 * must keep matching formats.
 */
package exakt.mobile.shared.domain.activities.physicalActivityPlan

import exakt.mobile.shared.domain.activities.ActivityId
import ids.Identifier
import kotlinx.serialization.Serializable
import planid.intensityLevelPart
import planid.physicalActivityIdPart

@Serializable
sealed class PhysicalActivityPlanId : Identifier<String> {
    /**
     * Intensity comes first in value; for example, level 3 with an id whose stringValue is "run"
     * gives "3_run".
     */
    abstract val intensityLevel: Int
    abstract val physicalActivityId: ActivityId.PhysicalId

    // Encoded as "<intensityLevel>_<physicalActivityId>"
    override val value: String get() = "${intensityLevel}_${physicalActivityId.stringValue}"

    @Serializable
    data class WorkoutPlanId(
        override val physicalActivityId: ActivityId.PhysicalId.WorkoutId,
        override val intensityLevel: Int,
    ) : PhysicalActivityPlanId() {
        /**
         * Parses the string form of value, which carries no subtype marker, so the caller chooses
         * this constructor or SelleBexPlanId's.
         */
        constructor(value: String) : this(
            physicalActivityId = ActivityId.PhysicalId.WorkoutId(value.physicalActivityIdPart()),
            intensityLevel = value.intensityLevelPart(),
        )
    }

    @Serializable
    data class SelleBexPlanId(
        override val physicalActivityId: ActivityId.PhysicalId.SelleBexId,
        override val intensityLevel: Int,
    ) : PhysicalActivityPlanId() {
        /**
         * Mirrors WorkoutPlanId's string constructor, so one string parses into either subtype;
         * only the id wrapper receiving the activity part differs.
         */
        constructor(value: String) : this(
            physicalActivityId = ActivityId.PhysicalId.SelleBexId(value.physicalActivityIdPart()),
            intensityLevel = value.intensityLevelPart(),
        )
    }
}
