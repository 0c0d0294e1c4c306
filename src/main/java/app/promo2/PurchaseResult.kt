/*
 * Outcome of one purchase attempt: success, user cancellation, or an error message.
 */
package app.promo2

sealed class PurchaseResult {
    data object Success : PurchaseResult()
    data object Cancelled : PurchaseResult()
    data class Error(val message: String) : PurchaseResult()
}
