package exakt.common

class ExaktEnvironment {

    /**
     * Fixed to RELEASE; nothing here changes it.
     */
    val environment = WorkoutSummaryContentPair.RELEASE

}
