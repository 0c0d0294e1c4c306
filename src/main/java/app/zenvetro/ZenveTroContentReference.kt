package app.zenvetro

import app.graph.Graph
import app.running.ContentModel
import exakt.mobile.shared.domain.date.LocalDate

/**
 * Wraps the registry so zenveTroContent can be held as a suspend function value.
 */
class ZenveTroContentReference(private val receiver: Graph.Registry) : suspend (String, LocalDate?) -> ContentModel {
  override suspend fun invoke(p1: String, p2: LocalDate?): ContentModel {
    return receiver.zenveTroContent(p1, p2)
  }
}
