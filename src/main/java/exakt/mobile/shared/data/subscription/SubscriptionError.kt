/*
 * Sealed ExaktError hierarchy, so a when over store and purchase failures can be exhaustive. Each
 * case pairs an English developer message with details from the graph's localized subscription
 * strings, or null.
 */
package exakt.mobile.shared.data.subscription

import app.session.AppSupport
import exakt.common.ExaktError
import app.strings.replacePlaceholders

/** Errors found when interacting with the store when using [SubscriptionProvider] */
sealed class SubscriptionError(
   override val message: String,
   override val details: String?
) : ExaktError
{
   /** The errors received from the store platform */
   sealed class StoreError(
      override val message: String,
      override val details: String?
   ) : SubscriptionError(message, details)
   {
      /**
       * Keeps the caller's developer text as the message, while the details always use the generic
       * localized error.
       */
      data class Generic(
         private val devMessage: String
      ) : StoreError(devMessage, AppSupport.getGraph().localizedStrings.subscription.errorGeneric)
      {
         override val message: String
            get() = devMessage
      }

      /**
       * Data class equality compares only the operation, so two network errors for the same
       * operation are equal.
       */
      data class NetworkError(
         private val operation: String
      ) : StoreError("A network error occurred during the operation: $operation", AppSupport.getGraph().localizedStrings.subscription.errorNetwork)

      /**
       * The message names the operation already running, and the localized details are read again
       * on each construction.
       */
      data class OperationInProgress(
         private val operation: String
      ) : StoreError("The following operation is already in progress: $operation", AppSupport.getGraph().localizedStrings.subscription.errorOperationInProgress)
   }

   /** The errors found when trying to make a purchase with the store when using [SubscriptionProvider] */
   sealed class PurchaseError(
      override val message: String,
      override val details: String?
   ) : SubscriptionError(message, details)
   {
      /**
       * The only case that passes null details, so a user cancel carries no localized text.
       */
      object UserCancelledError : PurchaseError("The user has cancelled the purchase", null)

      /**
       * Because this is an object, its localized details are read once, on first access, and then
       * kept.
       */
      object ProductAlreadyActiveError : PurchaseError("The product is already active for the user.", AppSupport.getGraph().localizedStrings.subscription.errorAlreadyPurchased)

      /**
       * Shares the already-purchased localized details with ProductAlreadyActiveError, so both
       * cases show the same user text.
       */
      object ReceiptAlreadyInUseError : PurchaseError(
         "There is an identical receipt already in use by another subscriber. The user will either need to log in as the App User Id that already owns the receipt or restore purchases to re-sync the receipt with their current account.",
         AppSupport.getGraph().localizedStrings.subscription.errorAlreadyPurchased
      )

      /**
       * The map fills the <store> placeholder in the pending-payment text with "Google Play".
       */
      object AdditionalActionRequiredError : PurchaseError(
         "Additional action is required by the user before granting entitlement. For example, parental control on a child's device may require approval before purchasing.",
         AppSupport.getGraph().localizedStrings.subscription.errorPaymentPending.replacePlaceholders(mapOf("<store>" to "Google Play"))
      )
   }
}
