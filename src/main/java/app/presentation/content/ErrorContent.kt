/*
 * Error text for display, untitled and without action by default.
 */
package app.presentation.content

data class ErrorContent(
    val message: String,
    val title: String? = null,
    val errorAction: ErrorAction = ErrorAction.None,
)
