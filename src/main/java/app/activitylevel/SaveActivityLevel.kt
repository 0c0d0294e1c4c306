/*
 * Encodes an ActivityLevel as JSON and stores it in the app-wide preferences, using the same key
 * shape that getActivityLevel reads.
 */
package app.activitylevel

import app.session.AppSupport
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import kotlinx.serialization.json.Json

suspend fun saveActivityLevel(activityLevel: ActivityLevel) {
    val jsonString = Json.encodeToString(ActivityLevel.serializer(), activityLevel)
    AppSupport.graph.preferences.storeString(key = "activity_level/${activityLevel.activityId}", jsonString)
}
