package jsonext

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The decoder as a JSON decoder; content entries are read from JSON only, others throw. */
fun Decoder.asJsonDecoder(): JsonDecoder = this as JsonDecoder

/** The text of the field [key]; a missing field or another kind of element throws. */
fun JsonObject.getString(key: String): String = getValue(key).jsonPrimitive.content
