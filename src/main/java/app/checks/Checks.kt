package app.checks

object Checks {
    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    fun checkArgument(message: String, condition: Boolean) = require(condition) { message }
}
