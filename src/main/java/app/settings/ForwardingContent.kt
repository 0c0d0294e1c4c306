/*
 * A composable callable that picks its callee by kind and casts the two stored Any? values to that
 * callee's argument types.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.infocard.ListItems
import app.settings2.SettingsContent

class ForwardingContent(
    private val flags: Int,
    private val kind: Int,
    private val endDrawerDescription: Any?,
    private val ordinal: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A kind of 0 renders ContentSection, and any other kind renders titledText. A stored
        // value of the wrong type fails its cast with ClassCastException when invoke runs.
        when (kind) {
            0 -> {
                ContentSection(uiState = endDrawerDescription as SettingsContent, openDrawer = ordinal as () -> Unit, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                ListItems.titledText(label = endDrawerDescription as String, url = ordinal as String, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
