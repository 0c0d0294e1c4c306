package exakt.mobile.shared.domain.distance

/** The unit system running distances are shown in: kilometres or miles. */
enum class MetricSystem { Metric, Imperial }
