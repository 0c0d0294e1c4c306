package app.ui.scaffold

import androidx.compose.runtime.Composable
import equipment.EquipmentMoreInfoContent

/** The equipment's more-info sheet, as the sheet models show it. */
@Composable
fun EquipmentMoreInfoContent.showContent() = showContent(this)
