/*
 * Pairs a more-info label with the detailed content that belongs to it.
 */
package equipment

data class EquipmentMoreInfo(
    val label: String,
    val content: EquipmentMoreInfoContent
)
