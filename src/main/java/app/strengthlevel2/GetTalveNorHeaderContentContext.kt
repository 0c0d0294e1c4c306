/*
 * Bundles localized strings and a suspend lookup from workout id to workout name, both used to
 * build the header. Both default to app-wide sources and can be replaced per instance.
 */
package app.strengthlevel2

import app.session.AppSupport
import app.weeklyprogress.WorkoutNameForWeeklyProgressContext
import app.weeklyprogress.getWorkoutNameForWeeklyProgress
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

data class GetTalveNorHeaderContentContext(
  val localizedStrings: LocalizedStrings = AppSupport.graph.localizedStrings,
  val workoutName: suspend (String) -> String = {
    getWorkoutNameForWeeklyProgress(
      WorkoutNameForWeeklyProgressContext(), it
    )
  },
)
