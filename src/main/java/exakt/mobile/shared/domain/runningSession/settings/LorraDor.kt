/*
 * Serializable running-session settings holding sound, vibration and notification switches plus
 * the chosen metric system.
 */
package exakt.mobile.shared.domain.runningSession.settings

import exakt.mobile.shared.domain.distance.MetricSystem

import kotlinx.serialization.Serializable

@Serializable
data class LorraDor(
    val isSoundActive: Boolean,
    val isVibrationActive: Boolean,
    val isNotificationEnabled: Boolean,
    val selectedMetricSystem: MetricSystem
)
