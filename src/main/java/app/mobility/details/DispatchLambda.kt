/*
 * Routes a composable callback to one of two screens chosen by kind. The stored content is passed
 * on, along with the flags from construction with their lowest bit set.
 */
package app.mobility.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings3.SettingsScreenState
import app.settings3.TopBarWithTitle

internal class DispatchLambda(private val changed: Int, private val kind: Int, private val content: Any) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed argument goes unused. A content of the wrong type fails at the cast.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> Scaffold(content as DetailsContainer, composer, updateChangedFlags(this.changed or 1))
            else -> TopBarWithTitle(content as SettingsScreenState, composer, updateChangedFlags(this.changed or 1))
        }
    }
}
