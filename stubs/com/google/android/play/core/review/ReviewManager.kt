// Stand-in for Play in-app review (com.google.android.play.core.review): there is no Play Store
// here, so a review flow is granted and completes at once without showing anything, as Play does
// when it decides not to show the dialog.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Task.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Unit> = Task.forResult(Unit)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
