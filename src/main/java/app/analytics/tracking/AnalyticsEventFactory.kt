package app.analytics.tracking

/** A platform event named [name] with [params]. */
fun analyticsEvent(name: String, params: Map<String, ParamValue>): AnalyticsEvent = AnalyticsEvent.PlatformEvent(name, params)
