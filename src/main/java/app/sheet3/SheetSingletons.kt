/*
 * Holds one shared composable lambda that draws any SheetModel through SheetComposables.SheetItem.
 */
package app.sheet3

import androidx.compose.runtime.Composable
import sheets.SheetModel

object SheetSingletons {

    val sheetLambda: @Composable (SheetModel) -> Unit = { SheetComposables.SheetItem(sheet = it) }
}
