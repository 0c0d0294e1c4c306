package app.notification2

/** A progress dot: LARGE for a workout done, SMALL for one to come. */
enum class Mode { LARGE, SMALL }
