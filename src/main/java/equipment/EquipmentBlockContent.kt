/*
 * Holds an equipment section made of a title, a more-info entry and the recommended items.
 */
package equipment

data class EquipmentBlockContent(
    val title: String,
    val moreInfo: EquipmentMoreInfo,
    val equipmentList: List<RecommendedEquipmentItem>
)
