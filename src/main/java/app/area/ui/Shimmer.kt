package app.area.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** A full-width placeholder block of the given height, shown while content loads. */
@Composable
fun shimmer(height: Dp) {
    Box(
        Modifier.fillMaxWidth().height(height)
            .background(LocalPalette.current.background.secondary, RoundedCornerShape(12.dp))
    )
}
