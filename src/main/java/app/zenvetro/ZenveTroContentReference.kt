package app.zenvetro

import app.graph.AppGraph
import app.running.ContentModel
import app.running.ZenveTroContentContext
import app.running.getZenveTroContent
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Wraps the registry so zenveTroContent can be held as a suspend function value.
 */
class ZenveTroContentReference(private val graph: AppGraph) : suspend (String, LocalDate?) -> ContentModel {
  override suspend fun invoke(p1: String, p2: LocalDate?): ContentModel {
    return getZenveTroContent(ZenveTroContentContext(), p1, p2)
  }
}
