package app.notification2

/** How an item of a row of progress dots is drawn: a large illustration or a small icon. */
enum class Mode { LARGE, SMALL }

/** An item of [ProgressDotsContent]. */
typealias MainCta = Mode
