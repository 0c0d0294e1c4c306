/*
 * Three alternative content variants for mobility training, each with a title, description and
 * main action, chosen by getGalteTraContent.
 */
package app.galtetra

sealed class GalteTraContent {

    /**
     * The only variant with a second action label, used for changing preferences.
     */
    data class NoTimeInSchedule(
        val title: String,
        val description: String,
        val changePrefsCtaLabel: String,
        val mainCta: MobilityMainCta)
        : GalteTraContent()

    data class NoTimeInWeek(
        val title: String,
        val description: String,
        val mainCta: MobilityMainCta)
        : GalteTraContent()

    data class ScheduledWorkouts(
        val title: String,
        val description: String,
        val weekProgress: MobilityWeeklyProgress,
        val mainCta: MobilityMainCta)
        : GalteTraContent()
}
