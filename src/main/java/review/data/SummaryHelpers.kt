package review.data

import plugin.adapter.PerformanceTraceWrapper

/**
 * The performance plugin: hands out traces that time a piece of work.
 */
class SummaryHelpers(val kind: Int) {

    // Builds a new wrapper on every call; the caller starts and stops it.
    fun startTrace(id: String): PerformanceTraceWrapper = PerformanceTraceWrapper(id)
}
