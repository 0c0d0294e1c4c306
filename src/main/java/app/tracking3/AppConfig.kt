/*
 * Describes the running app's identity, build number, region, language and target, a current-date
 * source, and a debug-mode switch that can be turned on.
 */
package app.tracking3

import config.AppTarget
import exakt.mobile.shared.domain.date.LocalDate

@Suppress("ktlint:standard:backing-property-naming")
interface AppConfig {
    val appId: String

    val buildNumber: Int
    val region: Region
    val language: Language
    val target: AppTarget

    fun getDate(): LocalDate

    fun isInDebugMode(): Boolean
    fun enableDebugMode()
}
