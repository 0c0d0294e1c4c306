/*
 * Checks localizedStringsFor: which string table a language code selects, that each section's
 * fields receive the table's values in order, and how LocalizedStringsProvider.format fills named
 * placeholders.
 */
package app.localization

import localization.LocalizedStringsProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalizedStringsForLanguageTest {
    @Test
    fun eachLanguagePicksItsTableAndOthersGetEnglish() {
        // The upper-case FR still selects French, and it gets English, so the fifth entry is
        // Monday.
        val mondays = listOf("en", "FR", "de", "es", "it").map { localizedStringsFor(it).weekday.longMonday }
        assertEquals(listOf("Monday", "Lundi", "Montag", "Lunes", "Monday"), mondays)
    }

    @Test
    fun sectionsTakeTheTablesValuesInOrder() {
        val english = localizedStringsFor("en")
        assertEquals("Try again", english.generic.retry)
        assertEquals("Your week's progress", english.preventionWeeklyProgress.title)
        assertEquals("Go one level up", english.planNextSession.goUpOption)
        // The fields with defaults come after those the tables pass by position.
        assertEquals(listOf("S", "S"), listOf(english.weekday.initialLetterSunday, english.weekday.initialLetterSaturday))
        // Settings checks the first field of a section, and analytics a later one, in both tables.
        assertEquals("Settings" to "Analytics", english.settings.title to english.settings.analytics)
        assertEquals("Paramètres", localizedStringsFor("fr").settings.title)
    }

    @Test
    fun placeholdersAreFilledWhereverTheyStand() {
        val template = localizedStringsFor("en").preventionWeeklyProgress.scheduledProgress
        // The keys include their angle brackets, and each key is replaced wherever it stands in
        // the template.
        val text = LocalizedStringsProvider.format(template, mapOf("<completed>" to "2", "<total>" to "3", "<workout>" to "core"))
        assertEquals("You completed 2 out of 3 core workouts this week.", text)
    }
}
