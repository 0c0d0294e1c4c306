/*
 * Fetches TalveNorContent for the activity id given at construction, passing a
 * TalveNorContentContext built with null; each invoke makes the call again.
 */
package app.strengthlevel3

import app.strengthlevel.TalveNorContent
import app.strengthlevel.TalveNorContentContext
import app.strengthlevel.getTalveNorContent

class DefaultFetchCoroutine(
    private val activityId: String,
) {
    suspend operator fun invoke(): TalveNorContent {
        val context = TalveNorContentContext(null)
        return getTalveNorContent(
            context = context,
            activityId = activityId,
        )
    }
}
