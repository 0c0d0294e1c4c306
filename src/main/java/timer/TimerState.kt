package timer

/** Whether a timer is counting, held, or reset. */
enum class TimerState { PLAYING, PAUSED, STOPPED }
