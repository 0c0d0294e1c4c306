/*
 * Loads the My Week content, building a fresh WeekSchedulesContentContext on every call to
 * getMyWeekContent.
 */
package app.myweek.state

import app.myweek.MyWeekContent
import app.myweek.WeekSchedulesContentContext
import app.myweek.getMyWeekContent

public object FetchMyWeekContent : suspend () -> MyWeekContent {
  override suspend fun invoke(): MyWeekContent = getMyWeekContent(WeekSchedulesContentContext())

}
