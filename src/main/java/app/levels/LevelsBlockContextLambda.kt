/*
 * Exposes getActivityWeeklyStatus as a suspend function value from a String id to
 * ActivityWeeklyStatus.
 */
package app.levels

import app.domain.activities.ActivityWeeklyStatus
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus

val LevelsBlockContextLambda: suspend (String) -> ActivityWeeklyStatus =
    ::getActivityWeeklyStatus
