/*
 * Lays out a 10 dp icon, a tiny gap and then the text in one row, centred vertically. Style and
 * color default to the current theme locals.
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

/**
 * There is no modifier parameter, so callers cannot size or pad the row. The defaults are read
 * from composition locals at each call site.
 */
@Composable
fun labeledText(
    iconRes: Int,
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = LocalTypography.current.smallStyle,
    color: Color = LocalColors.current.textColor,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the modifier and resource id are passed, so the color parameter never reaches the
        // icon, unlike in titledText.
        drawableIcon(
            Modifier.size(
                10.dp,
            ),
            iconRes,
        )

        Spacer(modifier = Modifier.width(LocalDimensions.current.tiny))

        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            style = style,
        )
    }
}
