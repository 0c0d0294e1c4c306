/*
 * Holds the data sources used to build prevention level activities, each with a default that a
 * caller can replace. The group list is read from the content cache once, when the context is
 * built. The focus and level lambdas run their lookups each time they are invoked.
 */
package prevention

import activitylevel.getOrCreateCurrentActivityLevel
import activitylevel.GetOrCreateCurrentActivityLevelContext
import app.activity.focus.getSelectedAreaOfFocusPersisted
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.physicalActivityGroup.PhysicalActivityGroup

data class GetPreventionLevelActivitiesContext(
    val physicalActivityGroups: List<PhysicalActivityGroup> =
        contentCache<PhysicalActivityGroup>().values().filterIsInstance<PhysicalActivityGroup>(),
    val selectedAreaOfFocus: suspend () -> AreaOfFocus? = {
        getSelectedAreaOfFocusPersisted(AppSupport.graph.preferences)
    },
    val getWorkoutIntensityLevel: suspend (name: String) -> ActivityLevel = { name ->
        getOrCreateCurrentActivityLevel(context = GetOrCreateCurrentActivityLevelContext(), id = name)
    }
)
