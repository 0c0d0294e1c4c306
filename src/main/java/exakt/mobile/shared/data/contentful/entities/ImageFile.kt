/*
 * Represents an image file, identified only by its url, and reads it from a JSON object that has a
 * url key. Decoding ignores every other key. Two files with the same url are therefore equal and
 * hash alike, whatever else their JSON held. Encoding writes just the url element. Any decoder
 * other than the JSON one fails the require with IllegalArgumentException, because the raw JSON
 * object is read directly.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

@Serializable(with = ImageFile.Companion::class)
internal class ImageFile(val url: String) : ContentfulFile() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFile) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ImageFile(url=$url)"
    }

    companion object : KSerializer<ImageFile> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("exakt.mobile.shared.data.contentful.entities.ImageFile") {
            element<String>("url")
        }

        override fun deserialize(decoder: Decoder): ImageFile {
            require(decoder is JsonDecoder)

            val jsonObject = decoder.decodeJsonElement().jsonObject
            return ImageFile(
                url = jsonObject.getAsString("url")
            )
        }

        override fun serialize(encoder: Encoder, value: ImageFile) {
            encoder.encodeStructure(descriptor) {
                encodeStringElement(descriptor, 0, value.url)
            }
        }
    }
}
