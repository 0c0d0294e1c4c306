package app.ui.rows

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A row's inner spacing: [horizontal] at its sides, [vertical] above and below. */
fun rowPaddings(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal = horizontal, vertical = vertical)

/** [leading] (a picture) beside [content], 16dp apart. */
@Composable
fun InfoRow(leading: @Composable () -> Unit, content: @Composable () -> Unit, paddings: PaddingValues) =
    Row(Modifier.padding(paddings), verticalAlignment = Alignment.CenterVertically) {
        leading()
        Spacer(Modifier.width(16.dp))
        content()
    }
