/*
 * Builds an ActivityLevel for an activity, stamped with a date and a creation time, and hands it
 * to a persisting function. Each of these three inputs has a default that the caller can replace.
 */
package activitylevel

import app.activitylevel.saveActivityLevel
import app.session.AppSupport
import exakt.mobile.shared.domain.activities.level.ActivityLevel
import exakt.mobile.shared.domain.date.LocalDate

/**
 * The defaults are evaluated on each call, so today comes from the graph's date provider and the
 * timestamp comes from CurrentTimestampSupplier at that moment.
 */
suspend fun addActivityLevel(
    id: String,
    scale: Int,
    today: LocalDate = AppSupport.graph.dateProvider.today(),
    persistActivityLevel: suspend (ActivityLevel) -> Unit = { saveActivityLevel(it) },
    currentTimestamp: () -> Long = CurrentTimestampSupplier,
) {
    persistActivityLevel(
        ActivityLevel(
            value = scale,
            creationTimestamp = currentTimestamp(),
            date = today,
            activityId = id
        )
    )
}
