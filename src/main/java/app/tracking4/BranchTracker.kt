/*
 * Forwards the app's analytics calls to the Branch SDK and keeps no local enabled flag. Generic
 * events become custom Branch events with every parameter sent as a string. A purchased
 * subscription becomes a standard purchase event keyed by its subscription id. The user id is set
 * both as the Branch identity and as request metadata, while user-property calls are only written
 * to the app log.
 */
package app.tracking4

import android.content.Context
import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.UserProperty
import app.session.AppSupport
import exakt.mobile.android.ExaktApplication
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class BranchTracker(context: ExaktApplication) : AnalyticsBackend {
  private val context: Context = context

  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Branch

  override fun trackEvent(event: AnalyticsEvent) {
    val logEvent = BranchEvent(event.name)
    for ((k, v) in event.params) {
      // Every value, numeric or text, is flattened with toString, because Branch custom data here
      // takes only strings.
      logEvent.addCustomDataProperty(k, v.value.toString())
    }
    logEvent.setCustomerEventAlias(event.name)
    logEvent.logEvent(context)
  }

  override fun trackUserProperty(tag: UserProperty) {
    AppSupport.graph.logger.logInfo("BranchTracker", "Branch doesn't have an API to track tags: $tag")
  }

  override fun setUserId(userId: String) {
    val branch = Branch.getInstance()
    branch.setIdentity(userId)
    // The same id is also attached to Branch requests under the \$firebase_user_id metadata key;
    // the backslash stops Kotlin from reading the dollar sign as a template.
    branch.setRequestMetadata("\$firebase_user_id", userId)
  }

  override fun setEnabled(enabled: Boolean) {
    // Branch's switch is inverted: enabled=false is passed as disableTracking(true), which turns
    // tracking off.
    Branch.getInstance().disableTracking(!enabled)
  }

  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    // The subscription id becomes the canonical identifier of the single content item, and the
    // alias "subs" tags the purchase.
    BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
      .addContentItems(BranchUniversalObject().setCanonicalIdentifier(subscription.subscriptionId))
      .setCustomerEventAlias("subs")
      .logEvent(context)
  }
}
