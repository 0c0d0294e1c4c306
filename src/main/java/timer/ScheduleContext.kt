package timer

/** A chart group of the run/walk session, under the name its no-op item handler imports. */
typealias ScheduleContext = app.tracking.runningsession.ScheduleContext
