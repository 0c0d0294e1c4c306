package app.graph

/** The graph's features; the debug options read theirs. */
class Features(graph: AppGraph) {
    val debug = DebugFeatures(graph)
}

/** What the debug options work on: the stored reports, the subscription and trial, and today's date. */
class DebugFeatures(private val graph: AppGraph) {
    val reviews get() = graph.preferences
    val authProvider get() = graph.subscriptionProvider
    val reviewProvider get() = graph.dateProvider
}
