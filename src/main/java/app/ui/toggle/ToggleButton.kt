/*
 * Draws a Material 3 radio button as an on/off toggle, coloured with the theme's active and
 * inactive border colours from LocalTypography.
 */
package app.ui.toggle

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import app.theme2.LocalTypography

@Composable
fun ToggleButton(checked: Boolean, onCheckedChange: (() -> Unit)? = null) {
    val typo = LocalTypography.current
    val customRadioColors = RadioButtonDefaults.colors(
        selectedColor = typo.borders.active,
        unselectedColor = typo.borders.inactive
    )
    // A null onCheckedChange goes straight to onClick, which leaves the radio button without a
    // click handler.
    RadioButton(selected = checked, onClick = onCheckedChange,
        colors = customRadioColors)
}
