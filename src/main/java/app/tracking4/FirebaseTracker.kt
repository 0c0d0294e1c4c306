/*
 * Routes the app's analytics to Firebase Analytics through a single instance, fetched lazily from
 * the application context. Events keep their string or numeric parameter types in the bundle, and
 * user properties map one to one onto Firebase user properties. setEnabled relies on Firebase's
 * own collection switch with no local flag, so trackEvent still calls logEvent after disabling.
 * Subscription purchases are only written to the app log.
 */
package app.tracking4

import android.content.Context
import android.os.Bundle
import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.ParamValue.NumericParamValue
import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.UserProperty
import app.session.AppSupport
import com.google.firebase.analytics.FirebaseAnalytics
import exakt.mobile.android.ExaktApplication

class FirebaseTracker(context: ExaktApplication) : AnalyticsBackend {
  private val context: Context = context
  /**
   * Every method except trackSubscription reads analytics.value, so the first such call of any
   * kind creates the instance.
   */
  private val analytics = lazy { FirebaseAnalytics.getInstance(this.context) }

  override fun setUserId(userId: String) {
    analytics.value.setUserId(userId)
  }

  override fun trackUserProperty(tag: UserProperty) {
    // The property's name and value are passed unchanged, one Firebase user property per call.
    analytics.value.setUserProperty(tag.name, tag.value)
  }

  override fun trackEvent(event: AnalyticsEvent) {
    val firebaseAnalytics = analytics.value
    val bundle = Bundle()
    for ((k, v) in event.params) {
      // Only string and numeric values are copied; a value of any other ParamValue type adds no
      // key to the bundle.
      when (v) {
        is StringParamValue -> bundle.putString(k, v.value)
        is NumericParamValue -> bundle.putLong(k, v.value.toLong())
      }
    }
    firebaseAnalytics.logEvent(event.name, bundle)
  }

  override fun setEnabled(enabled: Boolean) {
    analytics.value.setAnalyticsCollectionEnabled(enabled)
  }

  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Firebase

  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    AppSupport.graph.logger.logInfo("FirebaseTracker",
        "TrackingPlatformEvent received but there are no Firebasespecific events defined: "
            + subscription)
  }
}
