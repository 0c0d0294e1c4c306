/*
 * Draws the app's text buttons. RegularButton puts a one-line label into ButtonShell, which picks
 * the Material button for the type and a minimum height for the size. The label's text style also
 * depends on the size. Callers give only a type, a size and an enabled flag; the shell works out
 * colours, shape and height from the theme.
 */
package loadingbutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/** A button with a text label, in the look of its type and the height of its size. */
@Composable
fun RegularButton(
    modifier: Modifier = Modifier,
    type: ButtonType,
    size: ButtonSize,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) = ButtonShell(modifier, type, size, enabled, onClick) {
    // A label too long for the width is cut with an ellipsis instead of making the button taller.
    Text(text, style = buttonTextStyle(size), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * Only Small uses text3Bold. Medium and Large share text2Bold, so those two differ only in height.
 */
@Composable
internal fun buttonTextStyle(size: ButtonSize) =
    if (size == ButtonSize.Small) AppTheme.typography.text3Bold else AppTheme.typography.text2Bold

/**
 * Primary buttons fill the brand color with white text, Secondary ones outline it, Text ones are
 * the colored text alone; a disabled button keeps its look at a third of the opacity.
 */
@Composable
internal fun ButtonShell(
    modifier: Modifier,
    type: ButtonType,
    size: ButtonSize,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val brand = AppTheme.colors.primary.primary
    val shape = RoundedCornerShape(28.dp)
    // These are minimum heights: a Small button is at least 40dp and grows if its content needs
    // more room.
    val height = when (size) {
        ButtonSize.Small -> 40.dp
        ButtonSize.Medium -> 52.dp
        ButtonSize.Large -> 60.dp
    }
    // fillMaxWidth comes after the caller's modifier, so any width the caller sets first still
    // limits it. heightIn sets only a floor.
    val sized = modifier.fillMaxWidth().heightIn(min = height)
    when (type) {
        // When disabled, only the fill fades to 0.3 alpha; the label keeps the full page colour.
        ButtonType.Primary -> Button(
            onClick, sized, enabled, shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = brand,
                contentColor = AppTheme.colors.background.primary,
                disabledBackgroundColor = brand.copy(alpha = 0.3f),
                disabledContentColor = AppTheme.colors.background.primary,
            ),
            content = content,
        )
        // The border is not part of the button colours, so its alpha is chosen here from enabled:
        // 2dp in the brand colour, at 0.3 alpha when disabled.
        ButtonType.Secondary -> OutlinedButton(
            onClick, sized, enabled, shape = shape,
            border = BorderStroke(2.dp, brand.copy(alpha = if (enabled) 1f else 0.3f)),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = brand, disabledContentColor = brand.copy(alpha = 0.3f)),
            content = content,
        )
        // There is no fill or border, so the only disabled cue is the faded label.
        ButtonType.Text -> TextButton(
            onClick, sized, enabled, shape = shape,
            colors = ButtonDefaults.textButtonColors(contentColor = brand, disabledContentColor = brand.copy(alpha = 0.3f)),
            content = content,
        )
    }
}
