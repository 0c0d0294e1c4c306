package app.session

import app.cache.Cache
import calendar.WeekDay
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import localization.LocalizedStringsProvider
import report.Difficulty

// AppSupport helpers that read the strings and the content caches.

fun AppSupport.Companion.getQuestionnaireText(difficulty: Difficulty, localizedStrings: LocalizedStrings): String {
    val questionnaire = localizedStrings.assessmentQuestionnaire
    return when (difficulty.ordinal) {
        0 -> questionnaire.difficultyVeryEasy
        1 -> questionnaire.difficultyEasy
        2 -> questionnaire.difficultyModerate
        3 -> questionnaire.difficultyHard
        4 -> questionnaire.difficultyVeryHard
        5 -> questionnaire.difficultyMaxEffort
        else -> throw NoWhenBranchMatchedException()
    }
}

fun AppSupport.Companion.getWeekdayFullName(weekDay: WeekDay): String {
    // Strings are fetched on every call, so the current locale's names are returned.
    val strings = LocalizedStringsProvider.get()
    val weekDayStrings = strings.weekday
    // Branches follow the enum's declaration order, from Monday through Sunday. An ordinal
    // past six throws.
    return when (weekDay.ordinal) {
        0 -> weekDayStrings.monday
        1 -> weekDayStrings.tuesday
        2 -> weekDayStrings.wednesday
        3 -> weekDayStrings.thursday
        4 -> weekDayStrings.friday
        5 -> weekDayStrings.saturday
        6 -> weekDayStrings.sunday
        else -> throw NoWhenBranchMatchedException()
    }
}

fun AppSupport.Companion.getWeekdayShortName(weekDay: WeekDay): String {
    val strings = LocalizedStringsProvider.get()
    val weekDayStrings = strings.weekday
    return when (weekDay.ordinal) {
        0 -> weekDayStrings.mondayShort
        1 -> weekDayStrings.tuesdayShort
        2 -> weekDayStrings.wednesdayShort
        3 -> weekDayStrings.thursdayShort
        4 -> weekDayStrings.fridayShort
        5 -> weekDayStrings.saturdayShort
        6 -> weekDayStrings.sundayShort
        else -> throw NoWhenBranchMatchedException()
    }
}

fun AppSupport.Companion.getWeekdayNarrowName(weekDay: WeekDay): String {
    val strings = LocalizedStringsProvider.get()
    val weekDayStrings = strings.weekday
    return when (weekDay.ordinal) {
        0 -> weekDayStrings.mondayNarrow
        1 -> weekDayStrings.tuesdayNarrow
        2 -> weekDayStrings.wednesdayNarrow
        3 -> weekDayStrings.thursdayNarrow
        4 -> weekDayStrings.fridayNarrow
        5 -> weekDayStrings.saturdayNarrow
        6 -> weekDayStrings.sundayNarrow
        else -> throw NoWhenBranchMatchedException()
    }
}

fun AppSupport.Companion.getLorraDor(): LorraDor {
    @Suppress("UNCHECKED_CAST")
    val unifiedCache = AppSupport.graph.cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>
    // The key must match the one saveLorraDor writes. A missing entry raises
    // NullValueException instead of returning null.
    val obj = unifiedCache.get("LorraDor")
        ?: throw NullValueException(LorraDor::class, "")
    return obj as LorraDor
}
