/*
 * Adapts BodyMapContent to a (Composer, Int) function by capturing its arguments and flags when
 * the object is built.
 */
package app.bodymap

import androidx.compose.runtime.Composer
import app.bodymap.model.BodyPartSelection
import app.bodymap.model.ZoomConfig
import app.compose.ComposeFlags

class BodyMapContentLambda(
    private val expanded: Boolean,
    private val zoomConfig: ZoomConfig,
    private val onItemAction: (BodyPartSelection) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. Flags come from the stored changedFlags with bit 0x1
        // set, passed through ComposeFlags.updateChangedFlags.
        val flags = ComposeFlags.updateChangedFlags(changedFlags or 0x1)
        BodyMapContent(
            expanded = expanded,
            zoomConfig = zoomConfig,
            onItemAction = onItemAction,
            composer = composer,
            changed = flags,
        )
    }
}
