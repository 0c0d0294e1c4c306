package exakt.mobile.schedule

import app.cache.Cache
import check.CacheKeyCheck
import exakt.mobile.shared.data.common.cache.NotFoundInCacheException
import exakt.mobile.shared.domain.plan.Plan

object PlanCacheLookup: (String) -> Plan {
    override fun invoke(key: String) : Plan{
        // per-type content caches of the registry
        val cacheByType = CacheKeyCheck.registryFor(key, "it").cacheByType
        // The cast fails if the registry has no Plan entry.
        val res = (cacheByType[Plan::class] as Cache<*>).get(key)
        // A missing key throws instead of returning null.
        if(res == null) throw NotFoundInCacheException(key,Plan::class.simpleName)
        // Guards against a non-Plan stored under the Plan cache.
        if(res !is Plan) throw IllegalStateException("Unexpected type in object. " +
                "It is ${res::class.simpleName} but we expect ${Plan::class.simpleName}")
        return res
    }
}
