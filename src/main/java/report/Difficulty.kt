package report

import kotlinx.serialization.Serializable

/** How hard a session felt, as reported, from 1 (very easy) to 6 (too hard). */
@Serializable
enum class Difficulty(val value: Int) {
    VERY_EASY(1),
    EASY(2),
    MODERATE(3),
    HARD(4),
    VERY_HARD(5),
    TOO_HARD(6),
}
