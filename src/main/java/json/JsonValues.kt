package json

import jsonext.getString
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import jsonext.asJsonDecoder as jsonDecoderOf

/** The decoder as a JSON decoder, as [jsonext.asJsonDecoder]. */
fun Decoder.asJsonDecoder(): JsonDecoder = jsonDecoderOf()

/** The text of the field [key], as [jsonext.getString]. */
fun JsonObject.stringValue(key: String): String = getString(key)
