package app.permissions.state

/** The location-permission prompt of the running session, under the name its view model gives it. */
typealias PermissionsPromptState = RunningSessionPermissionsPromptState
