/*
 * Re-runs StatusPanels.flashNotification with the captured title, message, icon, colours and
 * flags. The incoming flags argument is ignored, and the stored changed value goes through
 * W4.a_2.k with bit 0 set.
 */
package app.ui.status

import androidx.compose.runtime.Composer
import notification.FlashIcon
import notification.FlashStyle

class FlashContentWithIconAndFlags(
    val title: String,
    val message: String,
    val icon: FlashIcon,
    val colors: FlashStyle,
    val changed: Int,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChangedFlags = W4.a_2.k(changed or 1)
        StatusPanels.flashNotification(
            title,
            message,
            icon,
            colors,
            composer,
            updatedChangedFlags,
            this.flags
        )
    }
}
