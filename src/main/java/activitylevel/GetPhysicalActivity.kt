/*
 * Looks up a physical activity by id in the shared Activity cache.
 */
package activitylevel

import app.cache.Cache
import app.session.AppSupport
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.activities.Activity

object GetPhysicalActivity : (String) -> Activity.Physical by { id ->
    val activity: Any = (AppSupport.graph.cacheRegistry.caches[Activity::class] as Cache<Activity>)
        .get(id) ?: throw NotFoundInCacheException(
        id,
        Activity.Physical::class.simpleName,
    )
    /**
     * A missing id throws NotFoundInCacheException, while an Activity of another subtype fails
     * here with an IllegalStateException naming its class.
     */
    activity as? Activity.Physical ?: error(
        "Unexpected type in object. It is ${activity::class.simpleName} but we expect ${Activity.Physical::class.simpleName}"
    )
}
