/*
 * Holds more-info text: a title, a description, and a list of points under its own title.
 */
package equipment

data class EquipmentMoreInfoContent(
    val title: String,
    val description: String,
    val infoPointsTitle: String,
    val infoPoints: List<String>
)
