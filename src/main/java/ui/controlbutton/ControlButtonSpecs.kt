package ui.controlbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.notification2.AnimationSpec
import app.style2.ButtonColors
import app.style2.drawButton

/** A tap control's colours, enabled and disabled. */
class SimpleClickSpec(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/**
 * A hold control: a round button of [size] with an icon of [iconSize], its colours idle and
 * pressed, and the ring in [progressColor] that fills over [animation] while it is held.
 */
class LongClickSpec(
    val size: Dp,
    val iconSize: Dp,
    val idleBackgroundColor: Color,
    val idleContentColor: Color,
    val pressedBackgroundColor: Color,
    val pressedContentColor: Color,
    val progressColor: Color,
    val progressStrokeWidth: Dp,
    val animation: AnimationSpec.Tween,
)

/** Button colours from a tap control's four colours: the circle's fill and the icon's. */
fun ButtonColors.Companion.create(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color) =
    ButtonColors(
        color = contentColor,
        backgroundColor = containerColor,
        borderColor = containerColor,
        disabledBorderColor = disabledContainerColor,
        width = 32.dp,
        minHeight = 72.dp,
        disabledColor = disabledContentColor,
    )

@Composable
fun drawButton(resId: Int, buttonColor: ButtonColors, onClick: () -> Unit) = drawButton(iconRes = resId, specs = buttonColor, onClick = onClick)
