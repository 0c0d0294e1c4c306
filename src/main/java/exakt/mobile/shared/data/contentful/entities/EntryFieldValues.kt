package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import links.getLinkedId
import jsonext.asJsonDecoder as jsonDecoderOf
import jsonext.getString as textOf

/** The decoder as a JSON decoder, as [jsonext.asJsonDecoder]. */
internal fun Decoder.asJsonDecoder(): JsonDecoder = jsonDecoderOf()

/** The text of the field [key], as [jsonext.getString]. */
internal fun JsonObject.getString(key: String): String = textOf(key)

/** The id of the entry that the link field [key] points at, as [links.getLinkedId]. */
internal fun JsonObject.getLinkId(key: String): String = getLinkedId(key)
