package report

import kotlinx.serialization.Serializable

/** The level of the next session of an activity, decided after a report: one up, the same, one down. */
@Serializable
enum class NextSessionDecision { GO_UP, STAY, GO_DOWN }

/** The level move a report asks for; the same thing as [NextSessionDecision]. */
typealias LevelState = NextSessionDecision

/** The next-session decision under the name the level screens use. */
typealias Decision = NextSessionDecision
