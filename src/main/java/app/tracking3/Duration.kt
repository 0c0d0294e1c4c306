/*
 * Closed set of vibration lengths used by VibrationCommand.Vibrate.
 */
package app.tracking3

sealed class Duration {
    data object ShortDuration : Duration()
    data object LongDuration : Duration()
}
