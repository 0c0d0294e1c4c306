package app.schedule2

/** What caused a week schedule to be generated or regenerated. */
enum class StageChangeTrigger {
    FIRST_GENERATION,
    EXTRA_ACTIVITY_ADDED,
    EXTRA_ACTIVITY_REMOVED,
    ACTIVITY_REPLACED,
    FINISH_CONFIGURATION,
    MANUALLY_REGENERATED,
    ACTIVITY_DEPRECATION,
    MISSING_DAYS,
    PREFERENCES_UPDATE,
    AREA_OF_FOCUS_CHANGE,
}
