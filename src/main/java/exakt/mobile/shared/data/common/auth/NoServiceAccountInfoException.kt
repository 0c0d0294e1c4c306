/*
 * Singleton error that is logged when remote config gives no service account data.
 */
package exakt.mobile.shared.data.common.auth

data object NoServiceAccountInfoException : RuntimeException("We could not retrieve the service account info from remote config")
