/*
 * Draws a circular, clickable icon card inside a frame styled by ButtonColors, and picks its
 * colour pair by selection state.
 */
package app.style2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme2.BorderedBox
import ui.specs.StyleSpec
import ui.specs.showSpecCard

@Composable
fun drawButton(
    iconRes: Int,
    specs: ButtonColors,
    selected: Boolean = true,
    onClick: () -> Unit,
    text: String? = null
) {
    BorderedBox(specs) {
        val clipped = Modifier.clip(CircleShape)
        // Because remember is keyed on onClick, the same ClickAction is kept until a different
        // lambda is passed.
        val action = remember(onClick) { ClickAction(onClick) }
        // Clipping comes before clickable so that the touch area and ripple stay within the
        // circle. An unselected button ignores clicks.
        val modifier = clipped.clickable(enabled = selected, onClick = action)

        showSpecCard(modifier, iconRes,
            if (selected)
                StyleSpec.create(specs.color, specs.backgroundColor, specs.width, specs.minHeight)
            else
                StyleSpec.create(specs.borderColor, specs.disabledBorderColor, specs.width, specs.minHeight),
            text
        )
    }
}
