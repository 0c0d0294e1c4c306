package app.exercise.details

/** The block of an exercise's details that is shown: sets, how-to, equipment or tips. */
enum class ScreenHolder { SETS, HOW_TO, EQUIPMENT, TIPS }
