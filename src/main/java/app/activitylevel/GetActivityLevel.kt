/*
 * Loads an activity's saved level by reading the string under its per-activity key and decoding it
 * from JSON; it returns null when nothing is stored.
 */
package app.activitylevel

import data.preferences.Preferences
import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.common.ExaktDecodingException
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import kotlinx.serialization.json.Json

suspend fun getActivityLevel(activityId: String, preferences: Preferences): ActivityLevel? {
    return preferences.getString(key = "activity_level/$activityId")
        ?.let {
            // Text that is stored but cannot be decoded throws instead of returning null.
            Json.decodeJsonOrNull(ActivityLevel.serializer(), it)
                ?: throw ExaktDecodingException(modelName = "activity level", stringToDecode = it)
        }
}
