/*
 * The two outcomes of restorePurchase: a singleton success, or an error with a message to show.
 */
package app.subscription

public sealed class RestorePurchaseResult {
    public object RestorePurchaseSuccess : RestorePurchaseResult()

    public data class Error(
        public val message: String
    ) : RestorePurchaseResult()
}
