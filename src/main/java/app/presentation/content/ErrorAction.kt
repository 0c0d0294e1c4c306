/*
 * Follow-up an error offers: either nothing or a retry.
 */
package app.presentation.content

sealed class ErrorAction {

    data object None : ErrorAction()

    data object Retry : ErrorAction()
}
