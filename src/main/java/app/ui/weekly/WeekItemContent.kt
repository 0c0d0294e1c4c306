/*
 * Draws one week tile as a centered column: the element title, the week number, a small gap and
 * then StatusView. Colors come from the WeekItemViewStyle passed in and fonts from LocalPalette.
 * Padding and spacing are scaled by heightScale() and widthScale(), so at a scale of 2 the
 * vertical padding becomes 8dp.
 */
package app.ui.weekly

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nextlevel.WeekStatus
import app.richtext.HtmlText
import app.theme2.LocalPalette
import ui.components.heightScale
import ui.components.widthScale

class WeekItemContent(private val item: WeekStatus, private val style: WeekItemViewStyle) {
    @Composable
    operator fun invoke() {
        val typography = LocalPalette.current
        Column(
            modifier = Modifier
                .padding(
                    vertical = (heightScale() * 4).dp,
                    horizontal = (widthScale() * 8).dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HtmlText(text = item.elementTitle, style = typography.text5Bold, color = style.elementTitleColor)
            // The number is converted to text, so a weekNumber of 3 renders as "3".
            HtmlText(text = "${item.weekNumber}", style = typography.text3Bold, color = style.numberColor)
            Spacer(modifier = Modifier.height((heightScale() * 2).dp))
            // StatusView is passed the whole style object rather than single colors.
            StatusView(style)
        }
    }
}
