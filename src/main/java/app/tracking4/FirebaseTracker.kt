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
import com.google.android.gms.internal.measurement.A0_2
import com.google.android.gms.internal.measurement.E0_2
import com.google.android.gms.internal.measurement.G0_2
import com.google.android.gms.internal.measurement.U0_2
import com.google.firebase.analytics.FirebaseAnalytics
import exakt.mobile.android.ExaktApplication

class FirebaseTracker(context: ExaktApplication) : AnalyticsBackend {
  private val context: Context = context
  /**
   * The Firebase instance is created on first use by any method.
   */
  private val analytics = lazy { FirebaseAnalytics.getInstance(this.context) }

  override fun setUserId(userId: String) {
    val client = analytics.value.a
    // Each call wraps its arguments in a request object and hands it to the client.
    client.e(E0_2(client, userId))
  }

  override fun trackUserProperty(tag: UserProperty) {
    val client = analytics.value.a
    client.e(A0_2(client, null, tag.name, tag.value, false))
  }

  override fun trackEvent(event: AnalyticsEvent) {
    val firebaseAnalytics = analytics.value
    val bundle = Bundle()
    for ((k, v) in event.params) {
      // String values are added as strings and numeric values as longs, not stringified as in the
      // other trackers.
      when (v) {
        is StringParamValue -> bundle.putString(k, v.value)
        is NumericParamValue -> bundle.putLong(k, v.value)
      }
    }
    val client = firebaseAnalytics.a
    client.e(U0_2(client, null, event.name, bundle, false))
  }

  override fun setEnabled(enabled: Boolean) {
    val client = analytics.value.a
    client.e(G0_2(client, enabled))
  }

  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Firebase

  /**
   * Subscriptions are only logged here and are never sent to Firebase.
   */
  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    AppSupport.graph.logger.d("FirebaseTracker",
        "TrackingPlatformEvent received but there are no Firebasespecific events defined: "
            + subscription, null)
  }
}
