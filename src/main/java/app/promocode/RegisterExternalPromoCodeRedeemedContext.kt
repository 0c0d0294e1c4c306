/*
 * Bundles the dependencies of registerExternalPromoCodeRedeemed, with defaults taken from the user
 * UUID, the backend registration function and the app graph.
 */
package app.promocode

import app.analytics.tracking.GlobalTracker
import logging.CompositeLogger
import app.session.AppSupport

/**
 * The tracker and logger defaults are read from AppSupport.graph when each context is constructed,
 * not when they are used.
 */
data class RegisterExternalPromoCodeRedeemedContext(
    val userId: suspend () -> String = RegisterExternalPromoCodeRedeemedContextLambda(),
    val persistedExternalPromoCode: suspend () -> String? = GetPersistedExternalPromoCodeReference.instance,
    val registerPromoCodeRedeemed: suspend (String, String) -> Unit = RegisterExternalPromoCodeRedeemedFunction.instance,
    val tracker: GlobalTracker = AppSupport.graph.tracker,
    val logger: CompositeLogger = AppSupport.graph.logger,
)
