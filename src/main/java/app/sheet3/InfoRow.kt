package app.sheet3

import androidx.compose.runtime.Composable
import equipment.RecommendedEquipmentItem

/** One recommended-equipment card, as the equipment sheet draws it. */
@Composable
fun InfoRow(item: RecommendedEquipmentItem) = SheetComposables.InfoRow(item)
