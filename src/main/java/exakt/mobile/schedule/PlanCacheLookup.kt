/*
 * Resolves a plan id to a Plan through the shared content cache, and throws rather than returning
 * null.
 */
package exakt.mobile.schedule

import app.cache.Cache
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.plan.Plan

object PlanCacheLookup: (String) -> Plan {
    override fun invoke(key: String) : Plan{
        val res = contentCache<Plan>().get(key)
        // A missing key throws NotFoundInCacheException, carrying the key and the type name Plan.
        if(res == null) throw NotFoundInCacheException(key,Plan::class.simpleName)
        if(res !is Plan) throw IllegalStateException("Unexpected type in object. " +
                "It is ${res::class.simpleName} but we expect ${Plan::class.simpleName}")
        return res
    }
}
