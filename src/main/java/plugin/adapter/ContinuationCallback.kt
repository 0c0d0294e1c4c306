/*
 * Turns RevenueCat's callbacks into coroutine results. A suspended caller hands one of these to a
 * billing call, and the callback resumes the coroutine with an ExaktResult. A success wraps the
 * store's value. A failure goes through toSubscriptionError, which sorts the store's error codes
 * into SubscriptionError cases.
 */
package plugin.adapter

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.GetStoreProductsCallback
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseCallback
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import exakt.common.ExaktResult
import exakt.common.asError
import exakt.mobile.shared.data.subscription.SubscriptionError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a billing call's coroutine with what the store answered; [operation] names the call in
 * the error.
 */
class ContinuationCallback<T>(
    private val operation: String,
    private val continuation: Continuation<ExaktResult<T>>,
) : ReceiveOfferingsCallback, ReceiveCustomerInfoCallback, GetStoreProductsCallback {

    /**
     * The cast is unchecked because T is erased. A caller whose T does not match what the store
     * sends only fails later, when it reads the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun receive(result: Any) = continuation.resume(ExaktResult.Success(result as T))

    /**
     * T must match the call it is used for: Offerings here, CustomerInfo or List<StoreProduct>
     * below.
     */
    override fun onReceived(offerings: Offerings) = receive(offerings)

    override fun onReceived(customerInfo: CustomerInfo) = receive(customerInfo)

    override fun onReceived(storeProducts: List<StoreProduct>) = receive(storeProducts)

    /**
     * The error carries the operation name given at construction.
     */
    override fun onError(error: PurchasesError) = continuation.resume(error.toSubscriptionError(operation).asError())
}

/**
 * Resumes a purchase's coroutine with the customer after it, or with why it failed.
 */
class PurchaseContinuationCallback(
    private val continuation: Continuation<ExaktResult<CustomerInfo>>,
) : PurchaseCallback {
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) =
        continuation.resume(ExaktResult.Success(customerInfo))

    /**
     * A user cancellation becomes UserCancelledError, whatever the error code. Any other failure
     * is mapped under the name "Purchase".
     */
    override fun onError(error: PurchasesError, userCancelled: Boolean) = continuation.resume(
        (if (userCancelled) SubscriptionError.PurchaseError.UserCancelledError else error.toSubscriptionError("Purchase")).asError()
    )
}

/**
 * Codes not listed here become Generic: the operation, the store's message, then the underlying
 * message. With no underlying message, trim drops the trailing space, so "Purchase: failed "
 * becomes "Purchase: failed".
 */
private fun PurchasesError.toSubscriptionError(operation: String): SubscriptionError = when (code) {
    PurchasesErrorCode.NetworkError -> SubscriptionError.StoreError.NetworkError(operation)
    PurchasesErrorCode.OperationAlreadyInProgressError -> SubscriptionError.StoreError.OperationInProgress(operation)
    // Purchase errors carry no operation name; only the store errors keep one.
    PurchasesErrorCode.ProductAlreadyPurchasedError -> SubscriptionError.PurchaseError.ProductAlreadyActiveError
    PurchasesErrorCode.ReceiptAlreadyInUseError -> SubscriptionError.PurchaseError.ReceiptAlreadyInUseError
    PurchasesErrorCode.PaymentPendingError -> SubscriptionError.PurchaseError.AdditionalActionRequiredError
    else -> SubscriptionError.StoreError.Generic("$operation: $message ${underlyingErrorMessage ?: ""}".trim())
}
