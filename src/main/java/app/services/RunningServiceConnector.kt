package app.services

import android.app.Application

/**
 * Connects a running-session screen to the foreground [exakt.mobile.android.background.runningSession.RunningSessionService]:
 * the screens start and stop the service through the application it holds.
 */
class RunningServiceConnector(val application: Application)
