/*
 * Carries the message text of a running-session permission warning as a value type.
 */
package app.runningsession.state

data class RunningSessionPermissionWarningContent(
    val message: String
)
