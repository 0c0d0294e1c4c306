package runningsession2

/** Why a running session reports an error to its consumers. */
enum class RunningSessionErrorType { GpsDisabled }
