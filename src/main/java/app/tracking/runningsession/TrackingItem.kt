package app.tracking.runningsession

/** A group of splits as the tracking header lists them. */
typealias TrackingItem = ScheduleContext
