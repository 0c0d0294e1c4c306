package exakt.mobile.shared.domain.physicalActivityGroup

import exakt.mobile.shared.domain.activities.Activity
import kotlinx.serialization.Serializable

/**
 * A group of physical activities of a prevention plan that share a focus. The week schedule keeps
 * restDays between the group's activities.
 */
@Serializable
data class PhysicalActivityGroup(
    val id: String,
    val name: String,
    val focus: Focus,
    val restDays: Int,
    val activities: List<Activity.Physical>,
) {
    enum class Focus { Core, Leg, Mobility }
}
