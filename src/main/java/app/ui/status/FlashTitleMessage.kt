/*
 * Re-runs StatusPanels.titledSection with the captured title, message and colours. It ignores the
 * incoming flags and passes the stored flags with bit 0 set through W4.a_2.k.
 */
package app.ui.status

import androidx.compose.runtime.Composer
import notification.FlashStyle

class FlashTitleMessage(
    val title: String,
    val message: String,
    val colors: FlashStyle,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChangedFlags = W4.a_2.k(this.flags or 1)
        StatusPanels.titledSection(title, message, colors, composer, updatedChangedFlags)
    }
}
