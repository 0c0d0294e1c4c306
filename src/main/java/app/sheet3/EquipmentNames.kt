package app.sheet3

import equipment.EquipmentMoreInfo

/** The more-info link's label. */
val EquipmentMoreInfo.title: String get() = label
