package app.tracking4

import android.content.Context
import android.text.TextUtils
import app.analytics.tracking.AnalyticsBackend
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.AnalyticsProvider
import app.analytics.tracking.SubscriptionEvent
import app.analytics.tracking.UserProperty
import app.session.AppSupport
import ah.D_2
import ah.c_2
import ah.g_2
import ah.y_2
import bh.b_2
import exakt.mobile.android.ExaktApplication
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import Zg.a_2

/**
 * Sends analytics events, user identity and the tracking switch to Branch. Every parameter value
 * is sent as a string.
 */
class BranchTracker(context: ExaktApplication) : AnalyticsBackend {
  private val context: Context = context

  override val platform: AnalyticsProvider
    get() = AnalyticsProvider.Branch

  override fun trackEvent(event: AnalyticsEvent) {
    val logEvent = b_2(event.name)
    for ((k, v) in event.params) {
      // A key that cannot be written is printed and skipped, and the remaining keys are still
      // added.
      val value = v.value.toString()
      try {
        logEvent.e.put(k, value)
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }

    // Sets the alias to the event name when it is missing, otherwise removes it
    val metadata = logEvent.c
    if (!metadata.containsKey("customer_event_alias")) {
      metadata["customer_event_alias"] = event.name
    } else {
      metadata.remove("customer_event_alias")
    }

    // Logging comes last so the event carries every parameter and the alias set above.
    logEvent.a(context)
  }

  override fun trackUserProperty(tag: UserProperty) {
    AppSupport.graph.logger.logInfo("BranchTracker", "Branch doesn't have an API to track tags: $tag")
  }

  override fun setUserId(userId: String) {
    // Builds the identify request and queues it only when the identity changed
    val branch = c_2.j()
    // The static user id is set before the identify request is built, even if that request is
    // never queued.
    c_2.G = userId
    val branchContext = branch.d
    val serverRequest = D_2(branchContext, 10)
    val prefHelper = serverRequest.c
    serverRequest.j = null
    val post = JSONObject()
    try {
      post.put("randomized_bundle_token", prefHelper.i())
      post.put("randomized_device_token", prefHelper.j())
      post.put("session_id", prefHelper.n("bnc_session_id"))
      // The click id is sent only when a real value is stored, not the "bnc_no_value" placeholder.
      if (prefHelper.n("bnc_link_click_id") != "bnc_no_value") {
        post.put("link_click_id", prefHelper.n("bnc_link_click_id"))
      }
      post.put("identity", userId)
      serverRequest.j(post)
    } catch (e: JSONException) {
      e.printStackTrace()
      // This flag skips the permission check and queueing below, so a broken body is never sent.
      serverRequest.g = true
    }

    var requestQueued = false
    if (!serverRequest.g) {
      val permission = branchContext.checkCallingOrSelfPermission("android.permission.INTERNET")
      // A result of 0 is PackageManager.PERMISSION_GRANTED.
      if (permission != 0) {
        y_2.a("Trouble executing your request. Please add 'android.permission.INTERNET' in your applications manifest file")
      }
      if (permission == 0) {
        val isNewIdentity = try {
          val identity = serverRequest.a.getString("identity")
          // A null, empty or already stored identity is not queued again.
          !(identity == null || identity.isEmpty() || identity == prefHelper.n("bnc_identity"))
        } catch (e: JSONException) {
          false
        }
        if (isNewIdentity) {
          branch.l(serverRequest)
          requestQueued = true
        }
      } else {
        val callback = serverRequest.j
        if (callback != null) {
          callback.b(null, g_2("Trouble setting the user alias.", -102))
        }
      }
    }

    if (!requestQueued) {
      // An unchanged identity reports the stored install params to the callback
      val isExistingIdentity = try {
        val identity = serverRequest.a.getString("identity")
        identity != null && identity == prefHelper.n("bnc_identity")
      } catch (e: JSONException) {
        e.printStackTrace()
        false
      }
      if (isExistingIdentity) {
        val currentBranch = c_2.C
        val callback = serverRequest.j
        if (callback != null) {
          val json = c_2.g(currentBranch.b.n("bnc_install_params"))
          callback.b(json, null)
        }
      }
    }

    // This runs on every call, whether or not the identify request was queued.
    c_2.j().w("\$firebase_user_id", userId)
  }

  override fun setEnabled(enabled: Boolean) {
    val branch = c_2.j()
    val disabled = !enabled
    val trackingState = branch.v
    // Nothing is cleared or saved when the state is already the requested one.
    if (trackingState.a != disabled) {
      trackingState.a = disabled
      val branchContext = branch.d
      if (disabled) {
        // Disabling tracking clears the stored session and referrer data
        c_2.j().f.a()
        val prefHelper = y_2.g(branchContext)
        prefHelper.w("bnc_session_id", "bnc_no_value")
        prefHelper.r("bnc_no_value")
        prefHelper.s("bnc_no_value")
        prefHelper.w("bnc_app_link", "bnc_no_value")
        prefHelper.w("bnc_install_referrer", "bnc_no_value")
        prefHelper.w("bnc_google_play_install_referrer_extras", "bnc_no_value")
        if (!TextUtils.isEmpty("bnc_no_value")) {
          prefHelper.w("bnc_app_store_source", "bnc_no_value")
        }
        prefHelper.w("bnc_google_search_install_identifier", "bnc_no_value")
        prefHelper.w("bnc_initial_referrer", "bnc_no_value")
        prefHelper.w("bnc_external_intent_uri", "bnc_no_value")
        prefHelper.w("bnc_external_intent_extra", "bnc_no_value")
        prefHelper.v("bnc_no_value")
        prefHelper.t(0L, "bnc_branch_strong_match_time")
        c_2.j().b.e.a.clear()
      } else {
        val currentBranch = c_2.j()
        if (currentBranch != null) {
          currentBranch.t(currentBranch.i(null, true), true)
        }
      }
      // The disabled flag is saved only after the data has been cleared or the session restarted.
      y_2.g(branchContext).b.putBoolean("bnc_tracking_state", disabled).apply()
    }
  }

  override fun trackSubscription(subscription: SubscriptionEvent.SubscriptionUpdate.SubscriptionPurchased) {
    val item = a_2()
    item.e = subscription.subscriptionId
    val logEvent = b_2("PURCHASE")
    // A subscription is sent as a PURCHASE event with one item holding the subscription id, under
    // the alias "subs".
    Collections.addAll(logEvent.f, item)
    val metadata = logEvent.c
    if (!metadata.containsKey("customer_event_alias")) {
      metadata["customer_event_alias"] = "subs"
    } else {
      metadata.remove("customer_event_alias")
    }
    logEvent.a(context)
  }
}
