/*
 * Draws a drag handle: a full-width box with 12dp of vertical padding centres a small rounded bar.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalColors

/** The header of a full-screen sheet that is given none: a drag handle, centred. */
@Composable
fun DefaultSheetHeader() = Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
    // The bar is 40 by 4dp in the secondary text colour. Its 2dp corner radius is half its height,
    // so both ends are fully round.
    Box(Modifier.size(40.dp, 4.dp).background(LocalColors.current.text.secondary, RoundedCornerShape(2.dp)))
}
