package exakt.mobile.shared.domain.stage.progression

/** Whether today the user may take the progress test that moves them to the next stage. */
enum class DayEntry { Ready, NotReady }
