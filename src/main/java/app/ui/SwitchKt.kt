/*
 * Draws two pill-shaped toggle controls in Compose whose track and content colors come from
 * ComponentColors, picked by component type, enabled, checked and whether the control is being
 * pressed. Each composable remembers its own MutableInteractionSource and passes it both to the
 * ripple click handler and to collectIsPressedAsState, so a press also changes the colors.
 * LabeledSwitch always shows its centered title. SwitchIconRow shows only an icon while unchecked
 * and grows, animated, to show the title before the icon while checked.
 */
package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.DimensionSpec.FixedSize
import app.ui2.styledSurface
import richtext.style.clickableWithRipple

/**
 * Serves as both the corner radius and the minimum width of SwitchIconRow, so the unchecked
 * control, 11dp + 16dp icon + 11dp = 38dp wide, is a circle.
 */
val SwitchIconSize = 38.dp

@Composable
fun LabeledSwitch(
    modifier: Modifier,
    type: ComponentType,
    title: String,
    enabled: Boolean,
    checked: Boolean,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // True while a press is in progress; it recomposes the control so both color lookups receive
    // the pressed flag.
    val paletteState = interactionSource.collectIsPressedAsState()
    val typography = LocalTypography.current
    // Clipping to the 28dp rounded shape before the background makes the track fill a pill even
    // though RectangleShape is passed, and widthIn keeps short titles at least 65dp wide.
    Box(
        modifier = modifier.clickableWithRipple(interactionSource, enabled, onClick).clip(RoundedCornerShape(28.dp)).background(ComponentColors.trackColor(type, enabled, checked, paletteState.value), RectangleShape).widthIn(min = 65.dp),
        contentAlignment = Alignment.Center
    ) {
        // One line with ellipsis, so long titles truncate instead of making the pill taller.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = ComponentColors.thumbColor(type, enabled, checked, paletteState.value),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.text2Bold
        )
    }
}

@Composable
fun SwitchIconRow(
    title: String,
    enabled: Boolean,
    checked: Boolean,
    icon: Int,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val paletteState = interactionSource.collectIsPressedAsState()
    val type = ComponentType.SwitchIcon
    // animateContentSize animates the width change over 300 ms when checked flips and the title
    // appears or disappears.
    var modifier = Modifier
        .clickableWithRipple(interactionSource, enabled, onClick)
        .clip(RoundedCornerShape(SwitchIconSize))
        .background(ComponentColors.trackColor(type, enabled, checked, paletteState.value), RectangleShape)
        .widthIn(min = SwitchIconSize)
        .animateContentSize(animationSpec = tween(300))
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (checked) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp).weight(1.0f),
                color = ComponentColors.thumbColor(type, enabled, true, paletteState.value),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.text3Bold
            )
            Spacer(Modifier.width(4.dp))
        }
        // Disabled always wins: the normal icon color at 30% alpha, whatever checked is.
        val color = if (!enabled) LocalPalette.current.iconColors.normal.copy(alpha = 0.3f)
        else if (checked) LocalPalette.current.iconColors.active
        else LocalPalette.current.iconColors.normal
        // While checked, the start padding drops to 0dp because the 4dp spacer already separates
        // the icon from the title.
        val iconModifier = Modifier.padding(
            start = if (checked) { 0.dp } else {
                11.dp
            },
            top = 11.dp,
            end = if (checked) { 12.dp } else {
                11.dp
            },
            bottom = 11.dp
        )
        styledSurface(iconModifier, icon, color, FixedSize(16.dp))
    }
}
