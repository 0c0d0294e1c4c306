/*
 * Runtime exception that keeps an unrecognised build type string as data.
 */
package exakt.mobile.shared.common.logging

data class UnrecognisedBuildType(val buildType: String) : RuntimeException("Unrecognised buildType release")
