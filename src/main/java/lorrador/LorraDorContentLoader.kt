/*
 * Builds the settings screen content each time it is invoked. It reads localized strings and the
 * stored settings object from AppSupport, then returns a title plus an ordered list of settings
 * items. A units block offers metric and imperial with the current choice, and an alerts block
 * holds the sound and vibration toggles. A notifications item is appended only in one case. The
 * companion's shared instance is the default content source for LorraDorScreenContext.
 */
package lorrador

import exakt.mobile.shared.domain.distance.MetricSystem
import localization.LocalizedStringsProvider
import obnolia.DescriptionBase.DescriptionItem
import obnolia.LorraDorContent
import obnolia.SettingsItem
import obnolia.ToggleOption
import obnolia.UnitOption
import app.session.AppSupport

class LorraDorContentLoader : () -> LorraDorContent {
    override fun invoke(): LorraDorContent {
        val strings = LocalizedStringsProvider.get()
        val settings = strings.lorraDor
        val platformConfig = AppSupport.getGraph().environment
        // The stored settings are read on every invoke, so the content reflects whatever was last
        // saved when it is called.
        val obnoLia = AppSupport.getLorraDor()
        // The list holds two items, units then alerts, or three when the notifications item is
        // added last.
        return LorraDorContent(
            settings.title,
            buildList {
                // The third option mirrors the current selection. Its label is the metric string
                // only for Metric, and any other value gets the imperial label, so a stored
                // Imperial shows the imperial label.
                val unitsSettingsBlock =
                    SettingsItem.SelectionSettingsItem.Units(
                        settings.unitsSettingsBlockTitle,
                        settings.unitsSettingsBlockSubtitle,
                        UnitOption.Units(strings.generic.metric, MetricSystem.Metric),
                        UnitOption.Units(strings.generic.imperial, MetricSystem.Imperial),
                        UnitOption.Units(
                            if (obnoLia.selectedMetricSystem == MetricSystem.Metric) strings.generic.metric else strings.generic.imperial,
                            obnoLia.selectedMetricSystem
                        )
                    )
                add(unitsSettingsBlock)
                val alertsSettingsBlock =
                    SettingsItem.SubtitledSettingsItem.AlertsSettingsItem(
                        settings.alertsSettingsBlockTitle,
                        settings.alertsSettingsBlockSubtitle,
                        ToggleOption.ToggleOptionBase.SoundOption(strings.generic.sound, obnoLia.isSoundActive),
                        ToggleOption.ToggleOptionBase.VibrationOption(
                            strings.generic.vibration,
                            obnoLia.isVibrationActive
                        )
                    )
                add(alertsSettingsBlock)
                // The notifications item is only offered while notifications are off.
                if (!obnoLia.isNotificationEnabled) {
                    add(
                        SettingsItem.ActionSettingsItem.NotificationsSettingsItem(
                            strings.generic.notifications,
                            DescriptionItem.EnableDescription(settings.notificationsSettingsItemDescription)
                        )
                    )
                }
            }
        )
    }

    companion object {
        /**
         * The class has no fields, so one shared instance serves every caller.
         */
        val instance: LorraDorContentLoader = LorraDorContentLoader()
    }
}
