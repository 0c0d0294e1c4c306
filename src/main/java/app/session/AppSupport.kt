/*
 * Holds the single AppGraph for the process and maps Difficulty and WeekDay values to localized
 * text by ordinal. The graph must be assigned before graph, getGraph or getLorraDor is read. The
 * remaining helpers are stateless checks and conversions for characters and UTF-8 bytes, plus
 * rendering an exception's stack trace as a string. getLorraDor reads from the graph's LorraDor
 * cache under the key that saveLorraDor writes.
 */
package app.session

import app.cache.Cache
import app.graph.AppGraph
import report.Difficulty
import calendar.WeekDay
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.runningSession.settings.LorraDor
import localization.LocalizedStringsProvider
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

class AppSupport {

    companion object {

        /**
         * This stays null until graph is first assigned, and readers reach it only through graph,
         * which throws while it is null.
         */
        private var current: AppGraph? = null

        var graph: AppGraph
            /**
             * Java callers see this getter as requireGraph, and an unset graph raises
             * IllegalStateException instead of returning null.
             */
            @JvmName("requireGraph") get() = current ?: throw IllegalStateException("Graph has not been initialized")
            set(value) { current = value }

        @JvmStatic
        fun getGraph(): AppGraph {
            return graph ?: throw IllegalStateException("Graph has not been initialized")
        }

        @JvmStatic
        fun getDecimalDigitValue(c: Char): Int {
            // Character.digit accepts any Unicode decimal digit, so '7' gives 7 and an
            // Arabic-Indic three gives 3. For anything else, such as 'x', it returns -1, which
            // becomes the exception.
            val charValue = Character.digit(c.code, 10)
            if (charValue < 0) {
                throw IllegalArgumentException("Char " + c + " is not a decimal digit")
            }
            return charValue
        }

        @JvmStatic
        fun getQuestionnaireText(difficulty: Difficulty, localizedStrings: LocalizedStrings): String {
            val questionnaire = localizedStrings.assessmentQuestionnaire
            // The mapping depends on Difficulty's declaration order, with ordinal 0 the easiest
            // and 5 maximum effort, so reordering or adding constants changes the text or reaches
            // the throwing branch.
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

        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            // A signed byte is non-negative only for 0x00 to 0x7F, the single-byte ASCII range.
            return b >= 0
        }

        // Anything above 0xBF (signed -65) cannot be a UTF-8 continuation byte.
        @JvmStatic
        fun isContinuationMalformed(b: Byte): Boolean {
            // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed values and give false,
            // while ASCII and lead bytes such as 0x41 or 0xC3 give true.
            return b > -65
        }

        // Title-cases a character; U+0149 keeps its full uppercase expansion.
        @JvmStatic
        fun capitalizeChar(c: Char): String {
            val str = c.toString()
            val locale = Locale.ROOT
            var upperCase = str.uppercase(locale)
            // For 'ß' the root uppercase is "SS", which becomes "Ss". Single-character results go
            // to Java title case instead, so U+01C6 gives U+01C5 rather than U+01C4.
            if (upperCase.length > 1) {
                if (c != '\u0149') {
                    val first = upperCase[0]
                    val remaining = upperCase.substring(1).lowercase(locale)
                    upperCase = "$first$remaining"
                }
            } else {
                upperCase = Character.toTitleCase(c).toString()
            }
            return upperCase
        }

        @JvmStatic
        fun getWeekdayFullName(weekDay: WeekDay): String {
            val strings = LocalizedStringsProvider.get()
            val weekDayStrings = strings.weekday
            // Ordinal 0 is Monday through 6 for Sunday, and the short and narrow lookups below use
            // the same order and fetch strings from the provider on each call.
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

        @JvmStatic
        fun getWeekdayShortName(weekDay: WeekDay): String {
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

        @JvmStatic
        fun getWeekdayNarrowName(weekDay: WeekDay): String {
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

        @JvmStatic
        fun isSpaceLike(c: Char): Boolean {
            // isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace excludes.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun checkRadix(i: Int) {
            if (i !in 2..36) {
                throw IllegalArgumentException("radix " + i + " was not in valid range " + (2..36))
            }
        }

        @JvmStatic
        fun charEqualsIgnoreCase(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // The second comparison matches letters whose uppercase forms differ but lowercase to
            // the same letter.
            val upperCase = Character.toUpperCase(c)
            val upperCase2 = Character.toUpperCase(other)
            return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)
        }

        @JvmStatic
        fun getLorraDor(): LorraDor {
            // If no LorraDor cache is registered, the cast fails rather than yielding null, so the
            // cache must be registered before this is called.
            @Suppress("UNCHECKED_CAST")
            val unifiedCache = getGraph().cacheRegistry.caches[LorraDor::class] as Cache<LorraDor>
            // The key must match the one saveLorraDor writes. A missing entry raises
            // NullValueException instead of returning null.
            val obj = unifiedCache.get("LorraDor")
                ?: throw NullValueException(LorraDor::class, "")
            return obj as LorraDor
        }

        @JvmStatic
        fun stackTraceToString(exception: Exception): String {
            val stringWriter = StringWriter()
            val pw = PrintWriter(stringWriter)
            exception.printStackTrace(pw)
            // The PrintWriter is flushed so the whole trace has reached the StringWriter before it
            // is read.
            pw.flush()
            return stringWriter.toString()
        }

    }
}
