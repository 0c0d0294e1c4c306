/*
 * Renders each MeasurementValue into a fresh LabelState and reads back its text, covering the unit
 * thresholds, clamping and placeholders of distances, times and paces.
 */
package app.measure

import app.ui.label.LabelState
import geo.distance.DistanceSystem
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasurementFormatterTest {
    private fun shown(value: MeasurementValue) = LabelState().apply { render(value) }.text.value

    @Test
    fun distancesInMetresKilometresAndMiles() {
        assertEquals("999 m", shown(MeasurementValue.Distance(999, DistanceSystem.Metric)))
        // From 1000 m up, metres turn into kilometres with two decimals: 1234 m shows 1.23 km.
        assertEquals("1.23 km", shown(MeasurementValue.Distance(1234, DistanceSystem.Metric)))
        assertEquals("0 m", shown(MeasurementValue.Distance(-5, DistanceSystem.Metric)))
        // Imperial converts metres to miles: 2000 m is about 1.243 mi, shown as 1.24 mi.
        assertEquals("1.24 mi", shown(MeasurementValue.Distance(2000, DistanceSystem.Imperial)))
    }

    @Test
    fun timesShowHoursOnlyWhenThereAreAny() {
        assertEquals("01 : 05", shown(MeasurementValue.Time(65)))
        // 3725 s is 1 h 2 min 5 s; a negative time clamps to zero.
        assertEquals("01 : 02 : 05", shown(MeasurementValue.Time(3725)))
        assertEquals("00 : 00", shown(MeasurementValue.Time(-3)))
        // Sixty hours already shows the placeholder.
        assertEquals("--", shown(MeasurementValue.Time(3600 * 60)))
    }

    @Test
    fun pacesOfAnHourOrNoneShowAPlaceholder() {
        // 305 s per unit is 5 min 5 s; zero and a full hour show the placeholder, and a negative
        // pace clamps to zero.
        assertEquals("5'05''", shown(MeasurementValue.Pace(305)))
        assertEquals("--", shown(MeasurementValue.Pace(0)))
        assertEquals("--", shown(MeasurementValue.Pace(3600)))
        assertEquals("0'00''", shown(MeasurementValue.Pace(-10)))
    }
}
