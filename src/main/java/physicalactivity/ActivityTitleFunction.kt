/*
 * Maps a physical activity to its title as a reusable function object.
 */
package physicalactivity

import exakt.mobile.shared.domain.activities.Activity

object ActivityTitleFunction : (Activity.Physical) -> String {
    override fun invoke(activity: Activity.Physical): String {
        return activity.title
    }
}
