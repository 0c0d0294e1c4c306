/*
 * Composable callback that draws Placeholder with the stored flags, lowest bit set; its own
 * changed argument goes unused.
 */
package app.mobility.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenPreviewLambda(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Placeholder(updateChangedFlags(this.changed or 1), composer)
    }
}
