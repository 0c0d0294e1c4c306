/*
 * Composables for a single-choice list and a status label. ChoiceRow draws each LevelState as a
 * clickable Surface with the element's own content and a round checkmark from CheckmarkBorder. It
 * keeps the current selection in local state and passes the chosen element's value to onClick.
 * StatusText shows an icon tinted with the active colour, followed by a text label.
 */
package app.ui.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.tokens.ColorPalette
import app.theme2.LocalColors
import ui.theme.LocalDimensions

@Composable
fun CheckmarkBorder(enabled: Boolean) {
    // scope level vars
    val colors = LocalColors.current
    // The circle is filled only when enabled; otherwise it stays transparent, so only the border
    // shows.
    val color = if (enabled) colors.activeColor() else ColorPalette.transparentColor
    val shape = CircleShape

    // Clipping before the background keeps the fill inside the 16dp circle, and the 12dp check is
    // centred in it.
    Box(
            modifier = Modifier
                    .size(16.dp)
                    .clip(shape)
                    .border(1.dp, SolidColor(colors.borderColor()), shape)
                    .background(color),
            contentAlignment = Alignment.Center
    ) {
        if (enabled) Icon(painterResource(R.drawable.ic_check),
                          contentDescription = null,
                          modifier = Modifier.size(12.dp),
                          tint = colors.iconColor())
    }
}

@Composable
fun <T> ChoiceRow(elements: List<LevelState<T>>, onClick: (T) -> Unit) {
    // scope level vars
    val selected = remember(elements) { mutableStateOf(elements.firstOrNull { it.selected }) }

    Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.small)
    ) {
        for (element in elements) {
            // scope level vars
            val isSelected = element == selected.value

            // The local state is set before the callback, so the checkmark moves even if the
            // caller never supplies a new list.
            Surface(onClick = {
                selected.value = element
                onClick(element.value)
            }, modifier = Modifier.selectable(selected = isSelected, onClick = {})) {
                Row(modifier = Modifier.padding(LocalDimensions.current.big),
                    verticalAlignment = Alignment.CenterVertically) {
                    // With weight 1f, the content fills the remaining width and pushes the
                    // checkmark to the row's end.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        element.content()
                    }
                    CheckmarkBorder(isSelected)
                }
            }
        }
    }
}

@Composable
fun StatusText(resourceId: Int, description: String = "Missing") {
    // scope level vars
    val colors = LocalColors.current

    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(resourceId),
             contentDescription = null,
             modifier = Modifier.size(24.dp),
             tint = colors.activeColor())
        Spacer(modifier = Modifier.width(LocalDimensions.current.small))
        Text(description)
    }
}
