/*
 * Paints all given space one colour as a top bar banner and returns TopBarBackground.Solid.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class FillWidthContent(
    private val color: Color
) : @Composable () -> TopBarBackground {
    @Composable
    override fun invoke(): TopBarBackground {
        val background = TopBarBackground.Solid
        // Fills height as well as width, so the colour covers the whole banner area.
        Box(Modifier.fillMaxSize().background(color, RectangleShape))
        return background
    }
}
