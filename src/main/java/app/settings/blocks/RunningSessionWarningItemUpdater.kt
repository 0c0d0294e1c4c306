/*
 * Sets the notification flag in the stored LorraDor settings for an enable-description item by
 * reading the current settings, copying them with the new value and saving the copy.
 */
package app.settings.blocks

import app.session.AppSupport
import app.session.saveLorraDor
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import obnolia.DescriptionBase

object RunningSessionWarningItemUpdater : suspend (DescriptionBase, Boolean) -> Unit {
    override suspend fun invoke(descriptionBase: DescriptionBase, enabled: Boolean) {
        val lorraDor = AppSupport.getLorraDor()
        val updatedSettings: LorraDor = when (descriptionBase) {
            is DescriptionBase.DescriptionItem.EnableDescription -> lorraDor.copy(
                isNotificationEnabled = enabled,
            )
        }
        // The saved copy keeps every other field as read from AppSupport.
        saveLorraDor(updatedSettings)
    }
}
