package timer

/** Whether a timer's elapsed value counts up to its duration or down to zero. */
enum class CountMode { COUNT_UP, COUNT_DOWN }
