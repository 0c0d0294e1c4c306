/*
 * Builds an injury entry from its JSON fields with a hand-written serializer in the companion
 * object. The deserializer reads the whole entry as one JSON object and takes name and title as
 * strings. It decodes the five rich text sections with the decoder's Json instance and keeps the
 * illustration and rehabilitation links only as ids.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject
import richtext.RichText

/**
 * Both ids are non-null here, narrowing the nullable types that InjuryFields declares.
 */
@Serializable(with = InjuryFieldsImpl.Companion::class)
internal data class InjuryFieldsImpl(
    override val name: String,
    override val title: String,
    override val description: RichText,
    override val symptoms: RichText,
    override val whenToSeeADoctor: RichText,
    override val causes: RichText,
    override val treatmentAndPrevention: RichText,
    override val injuryImageId: String,
    override val rehabilitationId: String,
) : InjuryFields() {

    @Serializer(forClass = InjuryFieldsImpl::class)
    companion object : KSerializer<InjuryFieldsImpl> {

        // Reads the raw entry fields; linked entries are kept by their id.
        override fun deserialize(decoder: Decoder): InjuryFieldsImpl {
            // jsonObject throws IllegalArgumentException when the decoded element is not a JSON
            // object.
            val jsonObject = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            // The Json instance that is decoding this entry is handed to each getRichText call for
            // the nested rich text.
            val json = decoder.asJsonDecoder().json
            return InjuryFieldsImpl(
                name = jsonObject.getString("name"),
                title = jsonObject.getString("title"),
                description = jsonObject.getRichText("description", json),
                symptoms = jsonObject.getRichText("symptoms", json),
                whenToSeeADoctor = jsonObject.getRichText("whenToSeeADoctor", json),
                causes = jsonObject.getRichText("causes", json),
                treatmentAndPrevention = jsonObject.getRichText("treatmentAndPrevention", json),
                injuryImageId = jsonObject.getLinkId("injuryIllustration"),
                rehabilitationId = jsonObject.getLinkId("rehabilitation"),
            )
        }
    }
}
