// Stand-in for the RevenueCat billing SDK (com.revenuecat.purchases): no store or billing service is
// reached. It offers the catalog of BillingCatalog with its prices, and it answers unpaid: the
// customer holds no entitlement, a purchase fails as the store is not available, and a restore finds
// nothing to restore.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class CacheFetchPolicy { CACHE_ONLY, FETCH_CURRENT, NOT_STALE_CACHED_OR_CURRENT, CACHED_OR_FETCHED }

enum class Store { PLAY_STORE, PROMOTIONAL }

enum class PeriodType { NORMAL, INTRO, TRIAL }

enum class PurchasesErrorCode { StoreProblemError, NetworkError, OperationAlreadyInProgressError, ProductAlreadyPurchasedError, ReceiptAlreadyInUseError, PaymentPendingError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    /**
     * Gives the code's name, where RevenueCat gives the code's readable description.
     */
    val message: String get() = code.name
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val isSandbox: Boolean,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>)

class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: Uri?)

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)
    fun onError(error: PurchasesError)
}

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError)
}

interface GetStoreProductsCallback {
    fun onReceived(storeProducts: List<StoreProduct>)
    fun onError(error: PurchasesError)
}

interface PurchaseCallback {
    fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null
        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }
        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchaseParams private constructor(val activity: Activity, val storeProduct: StoreProduct, val oldProductId: String?) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        private var oldProductId: String? = null
        fun oldProductId(oldProductId: String) = apply { this.oldProductId = oldProductId }
        /**
         * The replacement mode is dropped here; RevenueCat passes it to Google Play when the
         * product replaces oldProductId.
         */
        fun googleReplacementMode(mode: GoogleReplacementMode) = this
        fun build() = PurchaseParams(activity, storeProduct, oldProductId)
    }
}

class Purchases private constructor(val appUserID: String) {

    /** The customer of this stand-in: no entitlement, nothing to manage. */
    private val unpaidCustomer get() = CustomerInfo(EntitlementInfos(emptyMap()), null)

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val offerings = BillingCatalog.offerings
        callback.onReceived(Offerings(offerings["default"], offerings))
    }

    fun getProducts(productIds: List<String>, callback: GetStoreProductsCallback) {
        callback.onReceived(BillingCatalog.products.filter { it.id.substringBefore(":") in productIds })
    }

    /**
     * The fetch policy is ignored; each call answers at once with the unpaid customer.
     */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(unpaidCustomer)
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(unpaidCustomer)
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        Log.i(TAG, "purchase of ${purchaseParams.storeProduct.id} refused: no store here")
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "The store is not available."), false)
    }

    companion object {
        private const val TAG = "Purchases"

        /**
         * Stored only: this stub's own logging never reads it, unlike the SDK's log level.
         */
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        /**
         * Without an app user id, every configure gives the same fixed id, while RevenueCat makes
         * and keeps a random anonymous id per install.
         */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID ?: "\$RCAnonymousID").also { instance = it }
    }
}
