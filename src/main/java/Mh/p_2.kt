package Mh

import app.R
import report.NextSessionDecision

/** The icons of the next-session decisions (a function the shrinker moved here, named as its callers name it). */
object p_2 {
    /** The drawable of [decision]: up, down, or the level kept. */
    fun a(decision: NextSessionDecision): Int = when (decision) {
        NextSessionDecision.GO_UP -> R.drawable.ic_chevron_up
        NextSessionDecision.STAY -> R.drawable.ic_level_stay
        NextSessionDecision.GO_DOWN -> R.drawable.ic_chevron_down
    }
}
