/*
 * Builds a selectable subscription card. SelectableItem wraps PageScaffold in Selector, which gets
 * its style from isSelected and reports the item's id on click. PageScaffold fills the main pane
 * of a ThreePaneArrangement and puts SubscriptionBadge in its end pane. The main pane's layout
 * depends on whether the item has a discount. Text goes through HtmlText in theme typography and
 * colors, and every gap is a fixed step times screenScale().
 */
package app.promo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay as Selector
import app.bottomsheet.SelectorStyle
import app.ui.layout2.ThreePaneArrangement
import app.layout.threePaneContentPadding
import app.promo2.SubscriptionItem
import app.richtext.HtmlText
import app.ui.tag.Tag
import ui.components.screenScale
import app.theme2.LocalColors
import app.theme2.LocalTypography

/**
 * Puts a title row with a primary tag above a row of two secondary lines.
 */
@Composable
fun TwoRowDetails(
    topLeft: String,
    topRight: String,
    bottomLeft: String,
    bottomRight: String
) {
    Column {
        IconTitleRow(topLeft, topRight)
        // The gap scales with the screen; a screenScale() of 1.5 gives 6.dp.
        Spacer(Modifier.height((screenScale() * 4).dp))
        PrimaryAndSecondary(bottomLeft, bottomRight)
    }
}

/**
 * Selection state is owned by the caller: this card only reports content.id through onSelect and
 * redraws from isSelected.
 */
@Composable
fun SelectableItem(
    content: SubscriptionItem,
    isSelected: Boolean,
    onSelect: (String) -> Unit
) {
    Selector(
        style = SelectorStyle.Primary(isSelected),
        onClick = { onSelect(content.id) },
        content = { PageScaffold(content) }
    )
}

@Composable
fun PageScaffold(content: SubscriptionItem) {
    ThreePaneArrangement(
        content = {
            // Discounted items show the discount details next to the regular price
            when (content.discount) {
                // Without a discount, the duration and per-month price stack with no tag.
                null -> StackedLines(content.duration, content.perMonth)

                else -> {
                    // This branch runs only when discount was non-null in the when check above.
                    // The property is read again here, so the assertion relies on the value not
                    // changing between the two reads.
                    val discount = content.discount!!
                    // The top row pairs the duration with the percentage as a filled tag, and the bottom
                    // row puts the per-month price beside the discounted total.
                    TwoRowDetails(
                        topLeft = content.duration, topRight = discount.discountPercentage,
                        bottomLeft = content.perMonth, bottomRight = discount.discountedTotalPrice
                    )
                }
            }
        },
        end = { SubscriptionBadge(content) },
        contentPadding = threePaneContentPadding(16)
    )
}

/**
 * Right-aligns a secondary accent tag above an h1 subtitle, with a scaled 8 gap between them.
 */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    Column(
        horizontalAlignment = Alignment.End
    ) {
        Tag.SecondaryTag.instance.Content(text = title, color = LocalColors.current.accent.secondary)
        Spacer(Modifier.height((screenScale() * 8).dp))
        HtmlText(
            text = subtitle,
            style = LocalTypography.current.h1,
            color = LocalColors.current.text.secondary
        )
    }
}

/**
 * The icon string is shown as the text of a primary accent tag. In TwoRowDetails it receives the
 * discount percentage.
 */
@Composable
fun IconTitleRow(title: String, icon: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tag keeps its width; a title too long for the rest wraps.
        Box(Modifier.weight(1f, fill = false)) { PrimaryLine(title) }
        Spacer(Modifier.width((screenScale() * 8).dp))
        Tag.PrimaryTag.instance.Content(text = icon, color = LocalColors.current.accent.primary)
    }
}

@Composable
fun StackedLines(primary: String, secondary: String) {
    Column {
        PrimaryLine(primary)
        Spacer(Modifier.height((screenScale() * 4).dp))
        SecondaryLine(secondary)
    }
}

/**
 * Both strings use the same secondary style and sit side by side with a scaled 8 gap.
 */
@Composable
fun PrimaryAndSecondary(primary: String, secondary: String) {
    Row {
        SecondaryLine(primary)
        Spacer(Modifier.width((screenScale() * 8).dp))
        SecondaryLine(secondary)
    }
}

/**
 * Largest text style (h0) in the primary text color, used for headline values such as the
 * duration.
 */
@Composable
fun PrimaryLine(text: String) {
    HtmlText(
        text = text,
        style = LocalTypography.current.h0,
        color = LocalColors.current.text.primary
    )
}

@Composable
fun SecondaryLine(text: String) {
    HtmlText(
        text = text,
        style = LocalTypography.current.h1,
        color = LocalColors.current.text.secondary
    )
}
