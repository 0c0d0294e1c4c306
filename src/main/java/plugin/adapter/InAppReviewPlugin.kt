/*
 * Asks the Play review API for review info and, if that request succeeds, launches the review flow
 * over the current activity, suspending until each task completes. A failed request skips the
 * launch, and the launch result is not read.
 */
package plugin.adapter

import android.app.Activity
import app.tracking3.SuspendAction
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Native feature: requests an in-app review and launches the review flow
 */
class InAppReviewPlugin : SuspendAction() {

    /**
     * Must be set before run is called. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentActivity: Activity

    override suspend fun run() {

        val application = currentActivity.application
        val context = application.applicationContext ?: application
        val reviewManager = ReviewManagerFactory.create(context)
        val task1 = reviewManager.requestReviewFlow()

        // await the review info from the first call
        val reviewInfo: ReviewInfo? = suspendCoroutine { continuation ->
            task1.addOnCompleteListener { continuation.resume(if (it.isSuccessful) it.result else null) }
        }
        if (reviewInfo != null) {
            val flow = reviewManager.launchReviewFlow(currentActivity, reviewInfo)
            suspendCoroutine<Any?> { continuation ->
                flow.addOnCompleteListener { continuation.resume(null) }
            }
        }
    }

}
