/*
 * Models settings entries as a sealed tree, so a when over SettingsItem can cover every kind
 * exhaustively. Each branch adds only the fields its leaf needs: a description, a pair of toggles,
 * or a two-way unit choice.
 */
package obnolia

sealed class SettingsItem {
    abstract val title: String

    sealed class ActionSettingsItem : SettingsItem() {
        abstract val item: DescriptionBase.DescriptionItem.EnableDescription
        data class NotificationsSettingsItem(
            override val title: String,
            override val item: DescriptionBase.DescriptionItem.EnableDescription
        ) : ActionSettingsItem()
    }

    sealed class SubtitledSettingsItem : SettingsItem() {
        abstract val subtitle: String
        /**
         * Sound and vibration are separate typed fields, so each keeps its own label and on state.
         */
        data class AlertsSettingsItem(
            override val title: String,
            override val subtitle: String,
            val soundItem: ToggleOption.ToggleOptionBase.SoundOption,
            val vibrationItem: ToggleOption.ToggleOptionBase.VibrationOption
        ) : SubtitledSettingsItem()
    }

    sealed class SelectionSettingsItem : SettingsItem() {
        abstract val subtitle: String
        /**
         * Two choices are modelled; since Units is a data class, comparing selectedOption with
         * option1 or option2 compares label and system.
         */
        abstract val option1: UnitOption.Units
        abstract val option2: UnitOption.Units
        abstract val selectedOption: UnitOption.Units
        data class Units(
            override val title: String,
            override val subtitle: String,
            override val option1: UnitOption.Units,
            override val option2: UnitOption.Units,
            override val selectedOption: UnitOption.Units
        ) : SelectionSettingsItem()
    }
}
