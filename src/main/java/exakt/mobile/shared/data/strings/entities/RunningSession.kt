/*
 * Bundles twenty-three plain string values into one immutable value object that
 * kotlinx.serialization decodes as a single keyed record, so callers read each text through a
 * typed property instead of a lookup key.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * With no defaults and no nullable types, a decoded record must supply all twenty-three keys with
 * string values. A missing key or a null raises a serialization error rather than leaving a field
 * empty.
 */
@Serializable
data class RunningSession(
    val dialogDiscardMessage: String,
    val gpsNotEnabledDescription: String,
    val gpsNotEnabledTitle: String,
    val lapInfo: String,
    val locationPermissionError: String,
    val locationPermissionErrorDescription: String,
    val locationPermissionErrorTitle: String,
    val locationUnknownErrorDescription: String,
    val locationUnknownErrorTitle: String,
    val missingPermissionWarningMessage: String,
    val nextSplitInfo: String,
    val notificationsChannelDescription: String,
    val notificationsChannelName: String,
    val notificationsHiddenPreview: String,
    val notificationsPauseButton: String,
    val notificationsPauseMessage: String,
    val notificationsResumeButton: String,
    val notificationsStartingMessage: String,
    val notificationsTitle: String,
    val ofTotalMinutes: String,
    val programCompleted: String,
    val totalDistance: String,
    val totalTime: String,
)
