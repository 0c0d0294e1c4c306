package exakt.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** Decodes this string as [T] with [json]; null, after logging, when it does not decode. */
inline fun <reified T> String.decodeJsonOrNull(json: Json): T? = json.decodeJsonOrNull(serializer<T>(), this)

/** The same decoding with the Json instance as first argument, as some callers write it. */
fun <T> decodeJsonOrNull(json: Json, deserializer: KSerializer<T>, string: String): T? =
    json.decodeJsonOrNull(deserializer, string)
