package app.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.promo2.SubscriptionItem

/** The price side of a plan row: the price per month over the total price. */
@Composable
fun SubscriptionBadge(content: SubscriptionItem) {
    Column(horizontalAlignment = Alignment.End) {
        PrimaryLine(content.pricePerMonth ?: content.totalPrice)
        SecondaryLine(content.totalPrice)
    }
}
