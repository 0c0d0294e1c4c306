package app.service

/** The connector to the running-session service, under the package the discard dialog imports it from. */
typealias RunningServiceConnector = app.services.RunningServiceConnector
