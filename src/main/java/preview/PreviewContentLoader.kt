/*
 * Builds a settings screen's content from fixed sample values for previews. The object is itself a
 * no-argument function, so callers get the content by invoking it.
 */
package preview

import exakt.mobile.shared.domain.distance.MetricSystem
import obnolia.DescriptionBase.DescriptionItem
import obnolia.LorraDorContent
import obnolia.SettingsItem
import obnolia.ToggleOption.ToggleOptionBase
import obnolia.UnitOption

/** Running-session settings content made of fixed sample values, for previews. */
object PreviewContentLoader : () -> LorraDorContent {
    /**
     * Each call builds a new content with three items, in this order: a units choice between
     * metric and imperial, alert toggles with sound on and vibration off, and a notifications
     * action.
     */
    override fun invoke() = LorraDorContent(
        "Settings",
        listOf(
            SettingsItem.SelectionSettingsItem.Units(
                "Units", "Distance", UnitOption.Units("Metric", MetricSystem.Metric),
                UnitOption.Units("Imperial", MetricSystem.Imperial), UnitOption.Units("Metric", MetricSystem.Metric),
            ),
            SettingsItem.SubtitledSettingsItem.AlertsSettingsItem(
                "Alerts", "Cues", ToggleOptionBase.SoundOption("Sound", true), ToggleOptionBase.VibrationOption("Vibration", false),
            ),
            SettingsItem.ActionSettingsItem.NotificationsSettingsItem("Notifications", DescriptionItem.EnableDescription("Enable")),
        ),
    )
}
