package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The text under [key]; a missing key or another kind of element throws. */
internal fun JsonObject.getAsString(key: String): String = getValue(key).jsonPrimitive.content
