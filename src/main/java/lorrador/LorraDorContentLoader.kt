package lorrador

import distance.DistanceUnit
import localization.LocalizedStringsProvider
import obnolia.DescriptionItem
import obnolia.LorraDorContent
import obnolia.SettingsItem
import obnolia.ToggleOption
import obnolia.UnitOption
import app.session.AppSupport

/**
 * Builds content on every call, reading strings and the current saved settings each time, so a
 * fresh call reflects the latest saved values.
 */
class LorraDorContentLoader : () -> LorraDorContent {
    override fun invoke(): LorraDorContent {
        val strings = LocalizedStringsProvider.get()
        val settings = strings.lorraDor
        val platformConfig = AppSupport.getGraph().environment
        val obnoLia = AppSupport.getLorraDor()
        return LorraDorContent(
            settings.title,
            buildList {
                // The units block offers metric and imperial, plus an option carrying the saved
                // distance unit.
                val unitsSettingsBlock =
                    SettingsItem.SelectionSettingsItem.UnitsSettingsItem(
                        settings.unitsSettingsBlockTitle,
                        settings.unitsSettingsBlockSubtitle,
                        UnitOption.UnitSystemOption(strings.generic.metric, DistanceUnit.Decimal),
                        UnitOption.UnitSystemOption(strings.generic.imperial, DistanceUnit.Imperial),
                        UnitOption.UnitSystemOption(
                            strings.generic.imperial,
                            obnoLia.distanceUnit
                        )
                    )
                // Items appear in insertion order: units, alerts, then notifications when added.
                add(unitsSettingsBlock)
                // Sound and vibration toggles start from the saved settings values.
                val alertsSettingsBlock =
                    SettingsItem.ToggleSettingsItem.AlertsSettingsItem(
                        settings.alertsSettingsBlockTitle,
                        settings.alertsSettingsBlockSubtitle,
                        ToggleOption.AlertToggle.SoundOption(strings.generic.sound, obnoLia.sound),
                        ToggleOption.AlertToggle.VibrationOption(
                            strings.generic.vibration,
                            obnoLia.vibration
                        )
                    )
                add(alertsSettingsBlock)
                // The notifications item is only offered while notifications are off.
                if (!obnoLia.notifications) {
                    // Its description is the enable prompt.
                    add(
                        SettingsItem.PermissionSettingsItem.NotificationsSettingsItem(
                            strings.generic.notifications,
                            DescriptionItem.PermissionDescription.EnableDescription(settings.notificationsSettingsItemDescription)
                        )
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Shared instance, used as the screen context's default content source.
         */
        val instance: LorraDorContentLoader = LorraDorContentLoader()
    }
}
