/*
 * Centres a rounded card inside a full-screen box inset 24dp on every side, so the card never
 * touches the screen edges.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette

/** A dialog card drawn in place, centred on the screen, that nothing can dismiss. */
@Composable
fun ScreenDialog(content: @Composable () -> Unit) =
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        // The card sizes to its content, and 16dp rounded corners and the palette's base surface
        // colour frame whatever the caller draws.
        Surface(shape = RoundedCornerShape(16.dp), color = LocalPalette.current.base.surface, tonalElevation = 6.dp) {
            content()
        }
    }
