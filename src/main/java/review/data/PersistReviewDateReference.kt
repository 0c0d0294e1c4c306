/*
 * Stores a review date as JSON under the preferences key "inAppReviewDate" through the app-wide
 * graph; instance is a shared invoker.
 */
package review.data

import app.session.AppSupport
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.json.Json

class PersistReviewDateReference {
    suspend operator fun invoke(value: LocalDate) {
        AppSupport.graph.preferences.storeString(
            "inAppReviewDate",
            Json.encodeToString(LocalDate.serializer(), value)
        )
    }

    companion object {
        val instance = PersistReviewDateReference()
    }
}
