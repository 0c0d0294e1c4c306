package app.inappreview2

import exakt.common.decodeJsonOrNull
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.json.Json
import app.session.AppSupport

/**
 * Returns null both when nothing is stored and when the stored text does not decode.
 */
suspend fun getPersistedInAppReviewDate(
    context: GetPersistedInAppReviewDateContext
): LocalDate? {
    // A missing key returns null quietly; only an undecodable value is reported below.
    val jsonString =
        context.getPersistedString(
            "inAppReviewDate"
        ) ?: return null
    // A stored value that cannot be decoded is reported, and no date is returned
    return Json.decodeJsonOrNull(LocalDate.serializer(), jsonString).also { date ->
        if (date == null) {
            // The raw stored text is logged so the failing value can be seen in the report.
            AppSupport.graph.logger.logError("jsonString", jsonString,
                IllegalStateException("InApp review date could not be deserialized to LocalDate"))
        }
    }
}
