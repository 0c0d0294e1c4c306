/*
 * Saves a user property into the semicolon-joined name:value "tags" preference.
 */
package tracking

import app.analytics.tracking.UserProperty
import data.preferences.Preferences

suspend fun persistTag(
    tag: UserProperty,
    preferences: Preferences
) {
    val tags = preferences.getString("tags")
        ?.split(";")
        ?.filter { tagString -> tagString.contains(":") }
        ?.filter { tagString ->
            val parts = tagString.split(":")
            // Dropping any entry with the same name makes the new tag replace it rather than
            // duplicate it.
            parts[0] != tag.name
        }
        .orEmpty()

    // The new or updated tag always goes last.
    val newTags = tags + "${tag.name}:${tag.value}"

    preferences.storeString(
        key = "tags",
        value = newTags.joinToString(separator = ";")
    )
}
