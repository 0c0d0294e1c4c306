package app.common

import app.measure.PickerMode
import geo.distance.DistanceSystem

/** The unit system a measured distance is shown in. */
fun DistanceSystem.toMeasurementUnit(): PickerMode = this
