/*
 * Holds the arguments of a body-map list call, so that invoking it with a Composer renders
 * BodyMapList with exactly those items, visibility and callback.
 */
package app.bodymap

import androidx.compose.runtime.Composer

import bodyparts.BodyPartAction
import bodyparts.BodyPartItem

private class ListContentWrapper(
    private val changed: Int,
    private val onAction: (BodyPartAction) -> Unit,
    private val items: List<BodyPartItem>,
    private val visible: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, updateFlags: Int) {
        BodyMapList(
            items = items,
            visible = visible,
            onAction = onAction
        )
    }
}
