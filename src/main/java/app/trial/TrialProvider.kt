/*
 * Supplies the current trial and reports its expiration date. A trial held in memory, which only
 * initDebugTrial sets, comes first; otherwise the persisted trial is loaded again on each call.
 * Each getTrial call sends the expiration date, or the text "null", to the tracker as a user
 * property and to the logger as a custom key.
 */
package app.trial

import app.analytics.tracking.UserProperty
import app.date.DateFormatter
import logging.CompositeLogger
import app.session.AppSupport
import app.common.plusDays
import exakt.mobile.shared.domain.date.LocalDate

class TrialProvider {

    /**
     * Set only by initDebugTrial; while it is null, getTrial reads the persisted trial instead.
     */
    private var trial: Trial? = null

    suspend fun getTrial(): Trial? {
        val trialValue = trial
        val result = if (trialValue != null) {
            val today = AppSupport.getGraph().dateProvider.today()
            val expirationDate = trialValue.expirationDate
            // isActive is worked out against today on each call, so a debug trial created as
            // active turns inactive once its expiration date passes.
            val isValid = !DateFormatter.isBefore(expirationDate, today)
            Trial(
                startDate = trialValue.startDate,
                expirationDate = expirationDate,
                isActive = isValid,
            )
        } else {
            getPersistedTrial()
        }

        val tracker = AppSupport.getGraph().tracker
        val logger = AppSupport.getGraph().logger
        val expirationDate = result?.expirationDate?.let(DateFormatter::format) ?: "null"

        val tag = UserProperty("trial_expiration_date", expirationDate)

        tracker.trackTag(tag)
        logger.setCustomKey(tag.name, tag.value)

        return result
    }

    suspend fun initDebugTrial(logger: CompositeLogger) {
        val today: LocalDate = AppSupport.getGraph().dateProvider.today()

        // Uses the same inclusive length as the persisted trial, so a 7-day duration ends six days
        // after today.
        val expirationDate = today.plusDays(getTrialDurationDays() - 1)
        trial = Trial(
            startDate = today,
            expirationDate = expirationDate,
            isActive = true,
        )

        logger.setCustomKey("trial_start_date", DateFormatter.format(today))
        logger.setCustomKey("trial_expiration_date", DateFormatter.format(expirationDate))
    }

    /** [getTrial] and [initDebugTrial] under the names the debug options give them. */
    suspend fun trial(): Trial? = getTrial()
    suspend fun initTrial(logger: CompositeLogger) = initDebugTrial(logger)
}
