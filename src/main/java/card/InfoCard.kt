package card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How an info card lays out its text column. */
data class InfoCardLayout(val verticalArrangement: Arrangement.Vertical)

/** A card's text column with an icon after it. */
@Composable
fun InfoCard(
    content: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    layout: InfoCardLayout,
    contentPadding: PaddingValues,
) {
    Row(Modifier.padding(contentPadding)) {
        Column(Modifier.weight(1f), verticalArrangement = layout.verticalArrangement) { content() }
        icon()
    }
}
