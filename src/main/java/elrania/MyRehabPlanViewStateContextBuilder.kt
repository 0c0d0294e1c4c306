/*
 * Returns the RehabOverviewContent stored in a shared ContentHolder; a null or other value makes
 * the cast throw.
 */
package elrania

import app.rehab.overview.RehabOverviewContent

class MyRehabPlanViewStateContextBuilder(private val holder: ContentHolder) {
    suspend fun fetchContent(): RehabOverviewContent = holder.value as RehabOverviewContent
}
