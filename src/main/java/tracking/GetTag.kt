/*
 * Finds the stored user property with the given name among "tags", which holds semicolon-joined
 * name:value pairs, or returns null.
 */
package tracking

import app.analytics.tracking.UserProperty
import data.preferences.Preferences

suspend fun getTag(
    name: String,
    preferences: Preferences
): UserProperty? =
    preferences.getString("tags")
        ?.split(";")
        ?.filter { tag -> tag.contains(":") }
        ?.map { tag ->
            val parts = tag.split(":", limit = 2)
            // The limit of 2 keeps any further colons in the value.
            UserProperty(name = parts[0], value = parts[1])
        }
        .orEmpty()
        .firstOrNull { tag -> tag.name == name }
