/*
 * Turns the JSON object of a plan entry into SelleBexPlanFieldsImpl through a hand-written
 * deserializer that the class annotation names. Counts and durations are read as strings and
 * converted with toInt, and the warmUp and coolDown links are reduced to plain ids through
 * getLinkedId.
 */
package exakt.mobile.shared.data.contentful.entities

import jsonext.asJsonDecoder
import jsonext.getString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.jsonObject
import links.getLinkedId

@Serializable(with = SelleBexPlanFieldsImpl.Companion::class)
data class SelleBexPlanFieldsImpl(
    override val name: String,
    override val level: Int,
    override val totalDurationInMin: Int,
    override val runIntervalDurationInMin: Int,
    override val walkIntervalDurationInMin: Int,
    override val numberOfReps: Int,
    override val warmUpId: String,
    override val coolDownId: String,
) : SelleBexPlanFields() {

    // Reads the entry's fields from JSON; encoding is generated.
    @Serializer(forClass = SelleBexPlanFieldsImpl::class)
    companion object : KSerializer<SelleBexPlanFieldsImpl> {
        override fun deserialize(decoder: Decoder): SelleBexPlanFieldsImpl {
            val fields = decoder.asJsonDecoder().decodeJsonElement().jsonObject
            return SelleBexPlanFieldsImpl(
                name = fields.getString("name"),
                level = fields.getString("level").toInt(),
                totalDurationInMin = fields.getString("totalDuration").toInt(),
                runIntervalDurationInMin = fields.getString("runIntervalDuration").toInt(),
                walkIntervalDurationInMin = fields.getString("walkIntervalDuration").toInt(),
                numberOfReps = fields.getString("numberOfReps").toInt(),
                warmUpId = fields.getLinkedId("warmUp"),
                coolDownId = fields.getLinkedId("coolDown"),
            )
        }
    }
}
