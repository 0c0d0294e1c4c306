/*
 * Adapts AnimatedLabelPair to a (Composer, Int) function, capturing the title, subtitle,
 * visibility flag and changed flags at construction.
 */
package app.bodymap

import androidx.compose.runtime.Composer
import app.compose.ComposeFlags

class BodyMapSectionLambda(
    private val changedFlags: Int,
    private val appTitle: String,
    private val appSubtitle: String,
    private val isBodyMapVisible: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke argument changed is unused; the stored flags with bit 0x1 set are used
        // instead.
        val flags = ComposeFlags.updateChangedFlags(changedFlags or 0x1)
        AnimatedLabelPair(
            appTitle = appTitle,
            appSubtitle = appSubtitle,
            isBodyMapVisible = isBodyMapVisible,
            composer = composer,
            changed = flags,
        )
    }
}
