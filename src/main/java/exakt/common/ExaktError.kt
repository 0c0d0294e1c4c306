/*
 * Contract for errors: a required message and optional details.
 */
package exakt.common

interface ExaktError {
    val message: String
    val details: String?
}
