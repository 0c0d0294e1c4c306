package timing

/** Whether a timer counts down from its seconds to zero, or up from zero to them. */
enum class TimerMode { COUNT_DOWN, COUNT_UP }
