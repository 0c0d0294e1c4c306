package timer.controls

/** What a timer's control buttons ask for. */
enum class ExerciseEvent { Play, Pause, Done, Reset, Skip }
