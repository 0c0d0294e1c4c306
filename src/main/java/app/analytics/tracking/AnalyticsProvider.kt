package app.analytics.tracking

/**
 * The analytics backends an event or user property can be sent to.
 */
enum class AnalyticsProvider { Firebase, Facebook, Branch }
