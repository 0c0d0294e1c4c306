/*
 * Lays out an icon and its content in a row padded 16dp on all sides, with both centred
 * vertically.
 */
package app.ui.row

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An icon, then its content beside it. */
@Composable
fun IconRow(icon: @Composable () -> Unit, content: @Composable () -> Unit) =
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        icon()
        // The 12dp gap is fixed, whatever the icon's width.
        Spacer(Modifier.width(12.dp))
        content()
    }
