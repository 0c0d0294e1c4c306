/*
 * Dispatches by kind to one of three composables, passing the stored argument and flags and
 * ignoring the int it is invoked with.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.itemlist.StatusIcon
import app.notification2.ContentSource
import onboarding.reminders.IconText

class DelegatingComposable(
    val changed: Int,
    val kind: Int,
    val arg: Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        val updated = ComposeFlags.updateChangedFlags(changed or 1)
        // Kinds 0 and 1 need a String argument, and every other kind casts it to ContentSource, so
        // a mismatched argument fails the cast.
        when (kind) {
            0 -> StageTitle(arg as String, composer, updated)
            1 -> IconText(arg as String, composer, updated)
            else -> StatusIcon(arg as ContentSource, composer, updated)
        }
    }
}
