package app.schedule2

/** When the injury happened, as the user picks it when starting a plan. */
enum class InjuryDay { Today, Yesterday, TwoDaysOrMoreAgo, Irrelevant }
