/*
 * Holds a flags value, and on invoke calls PlaceholderScreen.PlaceholderContent with those flags,
 * lowest bit forced on, after ComposeFlags.updateChangedFlags; the changed argument is unused.
 */
package app.premium.ui

import androidx.compose.runtime.Composer
import util.ComposeFlags

/**
 * Re-invokes [PlaceholderScreen.PlaceholderContent] when its scope recomposes.
 */
class IntContentLambda(
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flag = flags or 0b1
        PlaceholderScreen.PlaceholderContent(
            ComposeFlags.updateChangedFlags(flag),
            composer
        )
    }
}
