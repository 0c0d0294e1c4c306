package geo.distance

/** The unit system distances are shown in: metres and kilometres, or miles. */
typealias DistanceSystem = exakt.mobile.shared.domain.distance.MetricSystem
