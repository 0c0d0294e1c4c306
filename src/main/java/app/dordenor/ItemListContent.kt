/*
 * Draws one button per content option, in list order, and each button passes that option's own
 * onClick action to onAction. An empty options list draws nothing.
 */
package app.dordenor

import androidx.compose.runtime.Composable
import app.ui.ComponentBase
import dordenor.DordeNorAction
import dordenor.DordeNorContent

@Composable
fun ItemListContent(state: DordeNorContent, onAction: (DordeNorAction) -> Unit) {
    for (option in state.options) {
        ComponentBase.ButtonComponent.draw(
            title = option.title,
            onClick = { onAction(option.onClick) }
        )
    }
}
