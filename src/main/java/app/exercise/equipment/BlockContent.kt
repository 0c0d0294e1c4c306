/*
 * Models an equipment block's body as either items or a fallback message.
 */
package app.exercise.equipment

sealed class BlockContent {
    data class Content(val equipmentList: List<EquipmentItem>) : BlockContent()
    data class NoContent(val noEquipmentMessage: String) : BlockContent()
}
