/*
 * Default loader for MyPreventionPlanViewStateContext. It requests prevention overview content
 * with a context built from null and returns the result unchanged.
 */
package app.myplan

import app.areafocus.PreventionOverviewContent
import app.areafocus.PreventionOverviewContentContext
import app.areafocus.getPreventionOverviewContent

internal suspend fun fetchPreventionOverviewContent(): PreventionOverviewContent {
    val result = getPreventionOverviewContent(PreventionOverviewContentContext(null))

    return result
}
