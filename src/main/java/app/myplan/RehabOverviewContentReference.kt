/*
 * Default loader for MyRehabPlanViewStateContext. It requests rehab overview content with a
 * default-constructed context and returns the result unchanged.
 */
package app.myplan

import app.rehab.overview.GetRehabOverviewContentContext
import app.rehab.overview.RehabOverviewContent
import app.rehab.overview.getRehabOverviewContent

internal suspend fun fetchRehabOverviewContent(): RehabOverviewContent {
    val result = getRehabOverviewContent(GetRehabOverviewContentContext())

    return result
}
