/*
 * A RuntimeException that carries only a message, which the error loggers pass to logError.
 */
package exakt.mobile.shared.data.subscription

internal data class SubscriptionProviderException(override val message: String) : RuntimeException(message)
