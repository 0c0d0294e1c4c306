package app.measure

/** The unit system a distance value is picked and shown in. */
typealias PickerMode = geo.distance.DistanceSystem
