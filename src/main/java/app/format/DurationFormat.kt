/*
 * Formats a count of seconds as zero-padded "mm : ss", or as "hh : mm : ss" once the hours are
 * nonzero; e.g. 3725 gives "01 : 02 : 05".
 */
package app.format

import app.measure.MeasurementValue

fun MeasurementValue.Time.format(): String {
    val validTotalSeconds: Int = timeSeconds
        .takeIf { it < 3600 * 60 }
        ?.takeIf { it >= 0 }
        ?: 0
    // Counts of 216000 seconds (60 hours) or more show as "--", while negative counts fall to 0
    // and show as "00 : 00".
    if (timeSeconds >= 3600 * 60 && validTotalSeconds == 0) {
        return "--"
    }

    val seconds = (validTotalSeconds % 60)
        .toString()
        .padStart(2 ,'0')
    val minutes = (validTotalSeconds / 60 % 60)
        .toString()
        .padStart(2 ,'0')
    val hours = (validTotalSeconds /60 /60 % 60)
        .toString()
        .padStart(2 ,'0')

    return when {
        hours == "00" -> "$minutes : $seconds"
        else -> "$hours : $minutes : $seconds"
    }
}

fun formatDuration(time: MeasurementValue.Time): String = time.format()
