/*
 * Draws one rest day as a locked, expandable card. The header stays fixed, and the info items with
 * the main call to action sit in the expandable part, which forwards subscribe taps to the caller.
 */
package app.premium.ui

import androidx.compose.runtime.Composable
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.myweek.RestDay
import app.theme2.LocalTypography

@Composable
fun show(
    restDay: RestDay,
    headerHeight: Int,
    onSubscribeCtaClick: () -> Unit)
{
    // Active days take the highlight spacing and accent border from the current typography, and
    // all other days get the transparent style.
    val style = if (restDay.isActive) SelectorStyle.Colored(LocalTypography.current.spacing.highlight, LocalTypography.current.borders.accent)
    else SelectorStyle.Transparent(false)

    LockOverlay(style = style) {
        fixedExpandable(
            key = headerHeight,
            fixedContent = { RestDayHeader(restDay = restDay) },
        ) {
            InfoItemsContent(
                restDay.infoItems,
                restDay.mainCta,
                onSubscribeCtaClick = onSubscribeCtaClick,
            )
        }
    }
}
