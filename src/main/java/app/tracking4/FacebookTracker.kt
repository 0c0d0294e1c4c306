/*
 * Sends the app's analytics to the Facebook SDK through one AppEventsLogger, built from the
 * application context. A local enabled flag, true from construction, gates trackEvent. setEnabled
 * also pushes the same choice into the SDK's auto-logging and advertiser-id settings. Parameter
 * values reach the logger as strings, while user properties and subscriptions are only written to
 * the app log.
 */
package app.tracking4

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.UserProperty
import app.session.AppSupport
import exakt.mobile.android.ExaktApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookTracker(private val application: ExaktApplication) : AnalyticsBackend {
  private val context: Context = application
  /**
   * The logger is built on first use, which only happens inside an enabled trackEvent, so a
   * tracker that stays disabled never creates one.
   */
  private val facebookLogger = lazy { AppEventsLogger.newLogger(this.context) }
  private var enabled = true
  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Facebook

  override fun trackEvent(event: AnalyticsEvent) {
    if (enabled) {
      val bundle = Bundle()
      for ((k, v) in event.params) {
        // Each value is stored through toString, so numeric parameters reach Facebook as text.
        bundle.putString(k, v.value.toString())
      }

      facebookLogger.value.logEvent(event.name, bundle)
    }
  }

  override fun trackUserProperty(tag: UserProperty) {
    AppSupport.graph.logger.logInfo("FacebookTracker", "Facebook doesn't have an API to track tags: $tag")
  }

  override fun setUserId(userId: String) {
    // The user id is set through a static AppEventsLogger call, so it applies SDK-wide and does
    // not force the lazy logger to be built.
    AppEventsLogger.setUserID(userId)
  }

  override fun setEnabled(enabled: Boolean) {
    // The local flag changes first, so trackEvent stops at once.
    this.enabled = enabled
    FacebookSdk.setAutoLogAppEventsEnabled(enabled)
    // Only on enable is the app activated, between the two setting updates.
    if (enabled) {
      AppEventsLogger.activateApp(application)
    }
    // Advertiser id collection follows the same flag, so disabling turns it off even though
    // activation is skipped.
    FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
  }

  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    AppSupport.graph.logger.logInfo("FacebookTracker",
        "TrackingPlatformEvent received but there are no Facebookspecific events defined: "
            + subscription)
  }
}
