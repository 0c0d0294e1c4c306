/*
 * Holds the colours and sizes that a round icon button is drawn with, and builds them from one
 * colour plus theme defaults. drawButton uses color and backgroundColor while the button is
 * selected, and borderColor and disabledBorderColor otherwise. It also passes the whole object as
 * the BorderStyle of the button's frame. StyledIconButton and the extension builders all end up in
 * the two companion factories.
 */
package app.style2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.BorderStyle
import app.theme2.AppTheme as ThemeStyles
import androidx.compose.ui.unit.times
import app.theme2.LocalThemeStyles

class ButtonColors(
    val color: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val disabledBorderColor: Color,
    val width: Dp,
    val minHeight: Dp,
    val disabledColor: Color,
): BorderStyle {

    @Composable
    override fun getColor(): Color {
        // The frame drawn through BorderStyle takes disabledColor, not borderColor.
        return disabledColor
    }

    override fun getWidth(): Float {
        return 0.4f
    }

    companion object{
        /**
         * This member takes a Dp width. The extension of the same name takes an opacity as a
         * percent and is chosen when a Float is passed, so 40f gives a fill at alpha 0.4.
         */
        @Composable
        fun createDefault(
            color: Color,
            width: Dp = 24.dp
        ):ButtonColors{
           with(ThemeStyles){
               colors.tertiary.outline
               // With the default width of 24dp, minHeight comes to 48dp. The background is
               // transparent and the border is color at 40% alpha.
               return ButtonColors(
                    color = color,
                    backgroundColor = Color.Transparent,
                    borderColor = color.copy(alpha = 0.4f),
                    disabledBorderColor = Color.Transparent,
                    width = width,
                    minHeight = width * 2,
                    disabledColor = colors.primary.container
                )
            }
        }

        @Composable
        fun createWithAlpha(
            color: Color,
            backgroundColor: Color,
            width: Dp,
            minHeight: Dp = 2 * width
        ): ButtonColors {
            with(ThemeStyles) {
                // Here the border matches color, and the unselected fill is backgroundColor at 40%
                // alpha. minHeight defaults to twice the width.
                return ButtonColors(
                    color = color,
                    backgroundColor = backgroundColor,
                    borderColor = color,
                    disabledBorderColor = backgroundColor.copy(alpha = 0.4f),
                    width = width,
                    minHeight = minHeight,
                    disabledColor = colors.tertiary.container
                )
            }
        }
    }
}

/** A round icon button drawn with [ButtonColors]: drawButton under the names screens call it by. */
@Composable
fun StyledIconButton(
    onClick: () -> Unit,
    colors: ButtonColors? = null,
    style: ButtonColors? = null,
    icon: Int? = null,
    iconRes: Int? = null,
    contentDescription: String? = null,
) = drawButton(
    iconRes = icon ?: iconRes!!,
    specs = colors ?: style ?: ButtonColors.createDefault(LocalThemeStyles.current.iconColor),
    onClick = onClick,
    text = contentDescription,
)

/** A button in [color] over a fill of the same colour at [opacity] percent. */
@Composable
fun ButtonColors.Companion.createDefault(color: Color, opacity: Float): ButtonColors =
    ButtonColors.createWithAlpha(color, color.copy(alpha = opacity / 100f), 24.dp)

/** A button in [color] over [backgroundColor], [width] dp wide. */
@Composable
fun ButtonColors.Companion.create(color: Color, backgroundColor: Color, width: Int): ButtonColors =
    ButtonColors.createWithAlpha(color, backgroundColor, width.dp)

/** An icon button in [tint] with no fill. */
@Composable
fun ButtonColors.Companion.tinted(tint: Color): ButtonColors = createDefault(tint)
