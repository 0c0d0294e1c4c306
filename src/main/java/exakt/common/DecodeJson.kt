package exakt.common

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** Decodes this string as [T] with [json]; null, after logging, when it does not decode. */
inline fun <reified T> String.decodeJsonOrNull(json: Json): T? = json.decodeJsonOrNull(serializer<T>(), this)
