package app.premium.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.myweek.MyWeekActivityItem
import app.myweek.RestDay
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import localization.LocalizedStringsProvider

/** The arrow of an expanded day cell: down above the day number, up below it. */
enum class ExpandDirection { DOWN, UP }

/**
 * One activity of a day on the week tab: its title and duration; a tap unfolds its info items and,
 * when the day is locked, the subscribe call to action.
 */
@Composable
internal fun MyWeekActivityRow(item: MyWeekActivityItem, position: Int, onSubscribeCtaClick: () -> Unit) {
    LockOverlay(style = SelectorStyle.Transparent(false)) {
        fixedExpandable(
            key = position,
            fixedContent = {
                Column(Modifier.padding(start = 10.dp, top = 12.dp, bottom = 8.dp)) {
                    Text(item.title, color = LocalAppColors.current.text.primary, style = LocalAppTypography.current.text1Bold)
                    Text(item.duration, color = LocalAppColors.current.text.secondary, style = LocalAppTypography.current.text2)
                }
            },
        ) {
            InfoItemsContent(item.infoItems, item.subscribeCta, onSubscribeCtaClick)
        }
    }
}

/** The title line of a rest day's card. */
@Composable
internal fun RestDayHeader(restDay: RestDay) {
    Text(
        LocalizedStringsProvider.get().contentDescription.restDay,
        modifier = Modifier.padding(start = 10.dp, top = 12.dp, bottom = 8.dp),
        color = LocalAppColors.current.text.primary,
        style = LocalAppTypography.current.text1Bold,
    )
}
