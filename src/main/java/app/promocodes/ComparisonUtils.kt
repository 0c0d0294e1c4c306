package app.promocodes

import app.onetimeevent.setOneTimeEventDisplayed
import events.OneTimeEvent

/** The stored flags of the things shown once. */
object ComparisonUtils {
    suspend fun setFlag(event: OneTimeEvent, displayed: Boolean) = setOneTimeEventDisplayed(event, displayed)
    suspend fun setState(event: OneTimeEvent, displayed: Boolean) = setFlag(event, displayed)
}
