package solsator

import app.tracking3.Language
import com.google.android.gms.internal.measurement.g0_2

// Fills the lap placeholders of the English lap counter text; the total is always 2.
fun formatLaps(lap: Int): String =
    g0_2.b(Language.EN)
        .player
        .lapCounter
        .replace("<current_lap>", lap.toString())
        .replace("<total_laps>", 2.toString())
