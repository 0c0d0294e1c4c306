/*
 * Reads the persisted in-app review date, building a fresh default context on each call; instance
 * is a shared invoker.
 */
package review.data

import app.inappreview2.GetPersistedInAppReviewDateContext
import app.inappreview2.getPersistedInAppReviewDate

class GetReviewDateReference {
    suspend operator fun invoke() = getPersistedInAppReviewDate(GetPersistedInAppReviewDateContext())

    companion object {
        val instance = GetReviewDateReference()
    }
}
