package app.myweek.state

import app.analytics.tracking.GlobalTracker

/** Where the week tab's screen views are sent. */
val MyWeekViewStateContext.analytics: GlobalTracker get() = tracker
