package mivolia

import app.schedule2.WeekSchedule2
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.content.contentCache

// Looks up a week's schedule in the content cache and checks the stored type.
object ScheduleWeekScheduleLookup : (Int) -> WeekSchedule2 {
    /**
     * The key is the week number as a decimal string, so week 7 is "7". A missing key throws
     * NotFoundInCacheException.
     */
    override fun invoke(input: Int): WeekSchedule2 = input.toString().let {
        val cached = contentCache<WeekSchedule2>()[it]
            ?: throw NotFoundInCacheException(it, WeekSchedule2::class.simpleName)
        // Any other stored type fails here with IllegalStateException.
        check(cached is WeekSchedule2) {
            "Unexpected type in object. It is ${cached::class.simpleName} but we expect ${WeekSchedule2::class.simpleName}"
        }
        cached
    }
}
