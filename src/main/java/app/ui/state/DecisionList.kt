/*
 * Renders a vertical list of selectable decision cards, one per LevelDecisionItem, each pairing a
 * title pane with an HTML description pane inside a lock overlay. The caller owns the selection:
 * DecisionList marks an item selected when its decision equals selectedDecision, and reports taps
 * through onDecisionSelected without changing any state itself.
 */
package app.ui.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlayState
import app.decision.DecisionKind
import app.routine.levels.LevelDecisionItem
import app.ui.layout2.ThreePaneArrangement

@Composable
private fun DecisionItem(item: LevelDecisionItem, selected: Boolean, onClick: () -> Unit) {
    // The overlay receives the selected flag, and a tap anywhere on the card calls onClick.
    app.bottomsheet.LockOverlay(
        state = LockOverlayState.Selectable(selected),
        onClick = onClick,
        content = {
            app.ui.layout2.ThreePaneLayout(
                leading = {
                    TitleContent(item)()
                },
                content = {
                    DescriptionContent(item)()
                },
                arrangement = ThreePaneArrangement(Arrangement.e),
            )
        }
    )
}

@Composable
fun DecisionList(
    itemList: List<LevelDecisionItem>,
    selectedDecision: DecisionKind,
    onDecisionSelected: (DecisionKind) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Selection is matched by decision, not by position, so items that share a decision all
        // appear selected together.
        itemList.forEach { item ->
            DecisionItem(
                item = item,
                selected = selectedDecision == item.decision,
                onClick = {
                    onDecisionSelected(item.decision)
                }
            )
        }
    }
}
