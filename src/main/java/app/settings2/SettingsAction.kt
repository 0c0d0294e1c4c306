package app.settings2

/** What a settings row does, as the settings screen names it. */
typealias SettingsAction = NavigationAction
