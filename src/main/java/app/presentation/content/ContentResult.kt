/*
 * Carries content whether loading succeeded or not; Error pairs that content with an ErrorContent.
 */
package app.presentation.content

sealed class ContentResult<out T> {

    abstract val content: T

    data class Success<out T>(
        override val content: T,
    ) : ContentResult<T>()

    data class Error<out T>(
        override val content: T,
        val error: ErrorContent,
    ) : ContentResult<T>()
}
