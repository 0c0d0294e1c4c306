/*
 * Exception that carries the unrecognised build type string but no message.
 */
package exakt.mobile.shared.common

data class UnrecognisedBuildType(val buildType: String)
    : RuntimeException()
