package app.myactivities2

/** The dashboard section an activity was opened from, as sent to analytics. */
enum class ActivityPeriod { TODAY, MORE_OPTIONS }
