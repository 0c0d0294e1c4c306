package exakt.mobile.shared.domain.content

import app.cache.Cache
import app.session.AppSupport

/** The in-memory cache of the content type [T] (plans, stages, activities, ...), filled when content loads. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> contentCache(): Cache<T> = AppSupport.graph.cacheRegistry.caches[T::class] as Cache<T>
