/*
 * Mirrors labeledText with the order reversed: the text comes first and a 16 dp icon follows after
 * an xsmall gap. Both sit in one vertically centred row that takes the caller's modifier.
 */
package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui2.styledSurface as drawableIcon
import app.theme2.LocalColors
import ui.theme.LocalDimensions
import app.theme2.LocalTypography

@Composable
fun titledText(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = LocalTypography.current.smallStyle,
    color: Color = LocalColors.current.textColor,
) {
    // The caller's modifier is applied to the Row only; the spacer and the icon build fresh
    // modifiers of their own.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no width modifier the Text is sized to its content, so textAlign shows mainly
        // across wrapped lines.
        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            style = style,
        )

        Spacer(modifier = Modifier.width(LocalDimensions.current.xsmall))

        // The icon is tinted with the text color
        drawableIcon(
            Modifier.size(16.dp),
            iconRes,
            color,
        )
    }
}
