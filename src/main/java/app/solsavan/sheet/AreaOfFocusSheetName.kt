package app.solsavan.sheet

import androidx.compose.runtime.Composable

/** The area-of-focus block with its sheet, as the plan tab calls it. */
@Composable
fun AreaOfFocusSheetContent(state: AreaOfFocusSheetState) = AreaOfFocusSheet(state)

/** The accent end of the block's badge gradient. */
val app.theme2.ColorRole.backgroundAccent: androidx.compose.ui.graphics.Color get() = accent
