package exakt.mobile.shared.domain.distance

/**
 * The unit system distances and paces are shown in.
 */
enum class MetricSystem { METRIC, IMPERIAL }
