/*
 * Lays out the plan details body as one full-size column: a top gap, the expandable description,
 * then a flexible spacer that takes the leftover height so the info rows sit at the bottom. Each
 * row forwards its selection to onAction.
 */
package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.planDetails.PlanDetailsContent
import app.planDetails.OnClickAction
import app.theme2.dimens.scaledDp
import app.ui.expandable.ExpandableText

@Composable
internal fun PlanDetailsBody(
    state: PlanDetailsContent,
    onAction: (OnClickAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 28.dp),
    ) {
        // Vertical gaps use scaledDp, while the side padding stays in plain dp.
        Spacer(modifier = Modifier.height(40.scaledDp))
        ExpandableText(
            text = state.description,
        )
        Spacer(modifier = Modifier.height(24.scaledDp))
        // Pushes the info items to the bottom of the column
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.scaledDp),
        ) {
            // Rows follow the list order; an empty list leaves only the spacers.
            state.infoItems.forEach { item ->
                PlanInfoRow(item = item, onSelect = onAction)
            }
        }
        Spacer(modifier = Modifier.height(28.scaledDp))
    }
}
