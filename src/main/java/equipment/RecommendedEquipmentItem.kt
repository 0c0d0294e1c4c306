/*
 * Describes one recommended equipment item by its name and image URL.
 */
package equipment

data class RecommendedEquipmentItem(val name: String, val imageUrl: String)
