package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalColors
import app.theme2.LocalTypography

/**
 * Text always uses h2Style; callers can set color and alignment but not the style.
 */
@Composable
fun boxedText(
    modifier: Modifier = Modifier,
    text: String,
    alignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = LocalColors.current.textColor,
) {
    // Alignment only has a visible effect because fillMaxWidth, chained after the caller's
    // modifier, makes the column as wide as its parent.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment,
    ) {
        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            style = LocalTypography.current.h2Style,
        )
    }
}
