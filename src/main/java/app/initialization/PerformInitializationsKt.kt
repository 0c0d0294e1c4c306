package app.initialization

import app.analytics.tracking.GlobalTracker
import app.uuid.getOrCreateUserUuid
import exakt.mobile.shared.common.tracking.TooLongUserId
import logging.CompositeLogger

/**
 * Trackers are initialized before the id is obtained, even if the initializer then fails.
 */
suspend fun performInitializations(
    initializer: suspend () -> String = { getOrCreateUserUuid() },
    context: GlobalTracker,
    listeners: CompositeLogger,
) {
    /**
     * Initialize trackers.
     * */
    context.initialize()

    /**
     * Get or create user uuid.
     * */
    val id = initializer()

    // Ids longer than 256 characters throw before any tracker or logger receives them.
    if (id.length > 256) throw TooLongUserId(id)

    /**
     * Attach the user uuid to analytics.
     * */
    context.trackers.forEach { it.setUserId(id) }

    /**
     * Attach the user uuid to loggers.
     * */
    listeners.loggers.forEach { it.setUserId(id) }
}
