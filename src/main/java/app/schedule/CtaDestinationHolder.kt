package app.schedule

/** What the schedule preferences' sheet shows: a day's time options, or the reset question. */
enum class CtaDestinationHolder { EDIT, RESET }

/** The sheet mode, as the preferences' screen names it. */
typealias TortaLinMode = CtaDestinationHolder
