/*
 * Single shared exception instance with no message, reused by every throw.
 */
package exakt.mobile.shared.data.contentful

object MissingContentfulApiKey : RuntimeException()
