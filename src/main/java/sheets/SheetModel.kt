package sheets

import equipment.EquipmentMoreInfoContent

/** The equipment block's sheets: the more-info one about the equipment listed. */
sealed class SheetModel {
    data class Info(val content: EquipmentMoreInfoContent) : SheetModel()
}
