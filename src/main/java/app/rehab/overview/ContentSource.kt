package app.rehab.overview

/** The status of a stage as the plan tab shows it. */
enum class ContentSource { COMPLETED, IN_PROGRESS, NOT_STARTED, SKIPPED }
