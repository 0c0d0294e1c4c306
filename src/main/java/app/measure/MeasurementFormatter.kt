package app.measure

import app.format.formatDistance
import app.format.formatDuration

abstract class MeasurementFormatter {
	fun render(content: MeasurementValue) {
		val s = when (content) {
			is MeasurementValue.Distance -> formatDistance(content)
			is MeasurementValue.Pace -> {
				// Paces of an hour or more per km, or zero, show as a placeholder.
				val seconds = if (content.paceSecondsPerKm >= 3600 || content.paceSecondsPerKm == 0) {
					null
				} else {
					// A negative pace becomes 0 and renders as 0'00'' rather than the placeholder.
					content.paceSecondsPerKm.coerceAtLeast(minimumValue = 0)
				}

				seconds?.let {
					// Example: 305 s gives 5 minutes and seconds "05", shown as 5'05''.
					val minutes = (it % 3600) / 60
					val seconds = (it % 60).toString().padStart(length = 2, padChar = '0')
					"$minutes\'$seconds\'\'"
				} ?: "--"
			}

			is MeasurementValue.Time -> formatDuration(content)
		}
		show(s)
	}

	abstract fun show(text: String)
}

/** Shows [content] formatted: render under the name label states call it by. */
fun MeasurementFormatter.update(content: MeasurementValue) = render(content)
