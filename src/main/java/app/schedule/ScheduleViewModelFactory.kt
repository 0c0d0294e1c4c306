/*
 * Creates view models by a numeric kind. Kind 0 casts the payload to MainActivityViewModel and
 * builds a TortaLinViewModel from it.
 */
package app.schedule

import app.session.AppSupport
import app.startup2.MainActivityViewModel
import exakt.mobile.shared.common.ExaktDecodingException

class ScheduleViewModelFactory(private val kind: Int, private val payload: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val parentEntry = payload as MainActivityViewModel
            TortaLinViewModel(
                parentViewModel = parentEntry
            )
        }
        else -> {
            // Any other kind treats the payload as a String, logs it with a decoding exception,
            // and returns Unit instead of a view model.
            AppSupport.getGraph().logger.logError(
                "getPersistedInAppReviewDate",
                "Failed to deserialize in-app review date: ${payload as String}",
                ExaktDecodingException("in-app review date", payload)
            )
            Unit
        }
    }
}
