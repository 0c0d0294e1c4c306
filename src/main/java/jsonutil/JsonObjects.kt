package jsonutil

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The decoder as a JSON decoder; content is read from JSON only. */
fun jsonDecoder(decoder: Decoder): JsonDecoder = decoder as JsonDecoder

/** The decoder's current element, which must be an object. */
fun jsonObject(decoder: JsonDecoder): JsonObject = decoder.decodeJsonElement().jsonObject

/** The object under [key]; a missing key or another kind of element throws. */
fun JsonObject.obj(key: String): JsonObject = getValue(key).jsonObject

/** The text under [key]; a missing key or another kind of element throws. */
fun JsonObject.string(key: String): String = getValue(key).jsonPrimitive.content
