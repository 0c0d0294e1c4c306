/*
 * Renders the subscription header title as HTML text, then a column of ItemRow entries from
 * state.items, 20 dp below the title and 12 dp apart. Nothing is drawn while state.header holds
 * null.
 */
package app.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.Item
import app.items.ItemRow
import app.richtext.HtmlText
import app.subscription.SubscriptionActions
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun Content(state: SubscriptionActions) {
    // Items are read only inside this block, so they are not shown without a header.
    state.header.value?.let {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            HtmlText(
                text = it.title,
                color = LocalPalette.current.opacities.primary,
                style = LocalTypography.current.h2
            )
            Spacer(modifier = Modifier.height(20.dp))
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val items = state.items.value
                // Any non-list value throws; the cast below is unchecked, so an element that is
                // not an Item fails only when it is passed to ItemRow.
                if (items !is List<*>) {
                    throw IllegalStateException(
                        "Unexpected type in object. It is ${items::class.simpleName}" +
                            " but we expect ${List::class.simpleName}"
                    )
                }
                (items as List<Item>).forEach {
                    ItemRow(it)
                }
            }
        }
    }
}
