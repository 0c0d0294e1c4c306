/*
 * Lays out the body map screen as a column: header labels, the item list, the body map column and
 * the body area footer. Each section's visibility comes from one of the BodyMapScreenState flags,
 * so the run* coroutines drive the animation by flipping those flags. Content comes from the view
 * model.
 */
package app.bodymap

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bodymap.model.BodyPartSelection as BodyMapAction

@Composable
fun ColumnScope.BodyMapColumnContent(
    screenState: BodyMapScreenState,
    viewModel: BodyMapViewModel,
    onAction: (BodyMapAction) -> Unit
) {
    // Reading each .value here makes this composable recompose whenever a flag changes.
    val isHeaderVisible = screenState.isHeaderVisible.value
    val isListVisible = screenState.isListVisible.value
    val isBodyMapVisible = screenState.isBodyMapVisible.value
    val isTransitioning = screenState.isTransitioning.value

    AnimatedLabelPair(isListVisible = isHeaderVisible, label1 = viewModel.state.title, label2 = viewModel.state.subtitle)
    Spacer(modifier = Modifier.height(64.dp))
    ItemListVisibility(visible = isListVisible, onAction = onAction, items = viewModel.state.items)

    val itemsToShow = viewModel.itemsToShow.value

    BodyMapColumn(
        isBackVisible = isBodyMapVisible,
        isListVisible = isTransitioning,
        swipeDragging = itemsToShow.zoomDirection,
        items = itemsToShow.itemsToShow,
        onAction = onAction,
    )
    // The footer stays visible during both the list phase and the body map transition phase.
    BodyAreaSection(
        isListVisible = isListVisible || isTransitioning,
        itemForDisplay = viewModel.state.footer,
        onAction = onAction
    )
}
