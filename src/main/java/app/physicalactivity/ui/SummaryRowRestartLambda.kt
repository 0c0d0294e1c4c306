/*
 * Captures one showLabeledValues call's arguments so its restart scope can re-run it, setting bit
 * 0 of the saved flags before ComposeFlags.updateChanged.
 */
package app.physicalactivity.ui

import androidx.compose.runtime.Composer
import app.ui.ComposeFlags

class SummaryRowRestartLambda(
    val title: String,
    val subtitle: String,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        showLabeledValues(
            title,
            subtitle,
            composer,
            ComposeFlags.updateChanged(
                this.changedFlags or 1
            )
        )
    }
}
