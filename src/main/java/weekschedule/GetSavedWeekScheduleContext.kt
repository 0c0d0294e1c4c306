/*
 * Bundles the dependencies for loading a saved week schedule: a content cache of WeekSchedule2
 * values and a lookup that reads a persisted schedule by id from the app preferences, possibly
 * null.
 */
package weekschedule

import app.cache.Cache
import exakt.mobile.shared.data.weekSchedule.WeekSchedulePersisted
import exakt.mobile.shared.data.weekSchedule.getPersistedWeekSchedule
import exakt.mobile.shared.domain.content.contentCache
import app.schedule2.WeekSchedule2
import app.session.AppSupport

data class GetSavedWeekScheduleContext(
  val weekScheduleCache: Cache<WeekSchedule2> = contentCache<WeekSchedule2>(),
  val weekSchedulePersisted: suspend (scheduleId: Int) -> WeekSchedulePersisted? = {
    getPersistedWeekSchedule(
      it,
      AppSupport.graph.preferences,
    )
  },
)
