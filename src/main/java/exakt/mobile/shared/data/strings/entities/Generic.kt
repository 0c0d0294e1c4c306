package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Words and labels shared by many screens. The order of the fields is the order of the built-in
 * tables in app.localization, which pass them by position.
 */
@Serializable
data class Generic(
    val and: String,
    val ankleAndFoot: String,
    val ankleAndFootStrength: String,
    val cancel: String,
    val close: String,
    val completeSession: String,
    val continueLabel: String,
    val coolDown: String,
    val coolDownWalk: String,
    val coolDownWalkTitle: String,
    val core: String,
    val coreStrength: String,
    val day: String,
    val days: String,
    val km: String,
    val metric: String,
    val mi: String,
    val imperial: String,
    val durationTitle: String,
    val equipment: String,
    val error: String,
    val errorDescription: String,
    val exercises: String,
    val finish: String,
    val getReady: String,
    val goals: String,
    val hip: String,
    val hipStrength: String,
    val holdToEndSession: String,
    val holdToResetSplit: String,
    val holdToGoBack: String,
    val holdToSkip: String,
    val intensity: String,
    val knee: String,
    val kneeStrength: String,
    val leg: String,
    val legStrength: String,
    val level: String,
    val levelsTitle: String,
    val lifetime: String,
    val mailNotConfigured: String,
    val markAsCompleted: String,
    val min: String,
    val minInTotal: String,
    val minutes: String,
    val month: String,
    val months: String,
    val moreThanDaysAgo: String,
    val next: String,
    val no: String,
    val noEquipment: String,
    val none: String,
    val notifications: String,
    val ok: String,
    val pain: String,
    val noPain: String,
    val paused: String,
    val perMonth: String,
    val learnAbout: String,
    val programTitle: String,
    val readLess: String,
    val readMore: String,
    val readingTime: String,
    val reloadPage: String,
    val restDay: String,
    val run: String,
    val save: String,
    val session: String,
    val share: String,
    val sound: String,
    val stage: String,
    val stages: String,
    val startSession: String,
    val submit: String,
    val success: String,
    val tip: String,
    val today: String,
    val retry: String,
    val understood: String,
    val unknownWorkout: String,
    val vibration: String,
    val walk: String,
    val warmUp: String,
    val warmUpWalk: String,
    val warmUpWalkTitle: String,
    val week: String,
    val weeks: String,
    val wellDone: String,
    val mobility: String,
    val routine: String,
    val strength: String,
    val year: String,
    val years: String,
    val yes: String,
    val yesterday: String
) {
    /** The title of a tip. */
    val weltaRioMore: String get() = tip

    /** The word before a level's number, as in "Level 2". */
    val levelWord: String get() = level

    val levelLabel: String get() = level

    /** The word before a week's number, as in "Week 3". */
    val weekLabel: String get() = week.replaceFirstChar { it.uppercase() }

    /** The unit of a level's duration. */
    val levelUnit: String get() = weeks

    /** The label of a button that ends a step. */
    val label: String get() = finish
}
