package app.tracking4

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.UserProperty
import app.session.AppSupport
import exakt.mobile.android.ExaktApplication
import Q3.I_2
import Q3.q_2
import R3.c_2
import R3.o_2
import R3.r
import Z3.g_2
import G1.h_2
import fensatix.a_2

class FacebookTracker(context: ExaktApplication) : AnalyticsBackend {
  private val context: Context = context
  /**
   * The logger is created on first use, so an app that starts disabled never builds it.
   */
  private val facebookLogger = lazy { o_2(this.context) }
  private var enabled = true
  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Facebook

  override fun trackEvent(event: AnalyticsEvent) {
    // Events are dropped here while disabled; the flag starts as true.
    if (enabled) {
      val bundle = Bundle()
      for ((k, v) in event.params) {
        bundle.putString(k, v.value.toString())
      }

      facebookLogger.value.a.d(event.name, bundle)
    }
  }

  override fun trackUserProperty(tag: UserProperty) {
    AppSupport.graph.logger.logInfo("FacebookTracker", "Facebook doesn't have an API to track tags: $tag")
  }

  override fun setUserId(userId: String) {
    // When the store is not ready, a warning is logged and c_2.a() runs before the user id is
    // queued.
    if (!c_2.e) {
      Log.w(c_2.b, "initStore should have been called before calling setUserID")
      c_2.a()
    }
    if (r.b() == null) {
      r.a_2.d()
    }
    // The id is set on the executor from r.b(), created first if absent; checkNotNull throws if it
    // is still null.
    val executor = checkNotNull(r.b())
    executor.execute(h_2(1, userId))
  }

  override fun setEnabled(enabled: Boolean) {
    // The local flag changes first, so trackEvent stops at once even if the SDK calls below fail.
    this.enabled = enabled
    // Failures are reported to the SDK's crash handler instead of being thrown
    if (!a_2.b(I_2::class.java)) {
      try {
        val setting = I_2.f
        setting.c = enabled
        setting.d = System.currentTimeMillis()
        if (I_2.c.get()) {
          I_2.a.m(setting)
        } else {
          I_2.a.e()
        }
      } catch (e: Throwable) {
        a_2.a(I_2::class.java, e)
      }
    }
    // Only on enable, g_2.c runs between the two setting updates; both get the same value and a
    // fresh timestamp.
    if (enabled) {
      val application = q_2.a() as Application
      g_2.c(q_2.b(), application)
    }
    if (!a_2.b(I_2::class.java)) {
      try {
        val setting = I_2.g
        setting.c = enabled
        setting.d = System.currentTimeMillis()
        if (I_2.c.get()) {
          I_2.a.m(setting)
        } else {
          I_2.a.e()
        }
      } catch (e: Throwable) {
        a_2.a(I_2::class.java, e)
      }
    }
  }

  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    AppSupport.graph.logger.d("FacebookTracker",
        "TrackingPlatformEvent received but there are no Facebookspecific events defined: "
            + subscription, null)
  }
}
