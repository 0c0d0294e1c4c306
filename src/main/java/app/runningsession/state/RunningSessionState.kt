package app.runningsession.state

/** A part of the running-session screen whose state the tracking screen's updates set. */
abstract class RunningSessionState
